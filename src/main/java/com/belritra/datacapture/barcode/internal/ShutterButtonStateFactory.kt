/*
 * Creates a new shutter button state manager at each call, using the floating shutter container's
 * context and the presenter's fixed pixel size.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountShutterButtonStateManager

internal class ShutterButtonStateFactory(private val host: ShutterButtonPresenter) :
    () -> BarcodeCountShutterButtonStateManager {

    override fun invoke(): BarcodeCountShutterButtonStateManager {
        return BarcodeCountShutterButtonStateManager(
            host.floatingShutterButtonContainer.context,
            ShutterButtonPresenter.SHUTTER_BUTTON_SIZE_PX,
        )
    }
}
