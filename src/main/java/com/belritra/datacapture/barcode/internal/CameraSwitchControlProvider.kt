package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.control.CameraSwitchControl

internal class CameraSwitchControlProvider(
    private val manager: ControlGroupManager
) : () -> CameraSwitchControl {

    /**
     * Builds a new control on every call, using the context of the manager's data capture view.
     */
    override operator fun invoke(): CameraSwitchControl {
        return manager.cameraSwitchControlBuilder(manager.dataCaptureView.context)
    }

}
