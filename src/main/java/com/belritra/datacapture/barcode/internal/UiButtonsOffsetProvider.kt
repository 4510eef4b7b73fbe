/*
 * Supplies the pick view's default UI buttons offset, reading BarcodePickViewSettingsDefaults on
 * each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.sdk.pick.ui.BarcodePickViewSettingsDefaults
import com.belritra.datacapture.core.common.geometry.FloatWithUnit

internal object UiButtonsOffsetProvider : () -> FloatWithUnit {
    override fun invoke(): FloatWithUnit = BarcodePickViewSettingsDefaults.uiButtonsOffset
}
