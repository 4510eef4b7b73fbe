package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.sdk.pick.ui.BarcodePickViewSettingsDefaults

internal object UiButtonsOffsetProvider : () -> Number {
    /**
     * Always reports the fixed default offset and never a per-view setting.
     */
    override fun invoke(): Number = BarcodePickViewSettingsDefaults.uiButtonsOffset
}
