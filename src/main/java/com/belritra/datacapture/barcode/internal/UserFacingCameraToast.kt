package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.toInt

/**
 * Carries the toast text and background colour shown when the user-facing camera is enabled.
 */
internal class UserFacingCameraToast : SparkScanToastStyle() {
    val userFacingCameraMessage: String =
        NativeSparkScanViewDefaults.defaultUserFacingCameraEnabledMessage()

    /**
     * The native default colour is converted to an Android colour int.
     */
    override val toastBackgroundColor: Int =
        NativeSparkScanViewDefaults.defaultToastEnabledBackgroundColor().toInt()
}
