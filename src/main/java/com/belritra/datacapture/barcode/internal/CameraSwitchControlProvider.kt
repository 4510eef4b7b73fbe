/*
 * Builds the camera-switch control when invoked, passing the manager's data capture view context
 * to its builder; the result may be null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.control.Control

internal class CameraSwitchControlProvider(
    private val manager: ControlGroupManager
) : () -> Control? {

    override operator fun invoke(): Control? {
        return manager.cameraSwitchControlBuilder(manager.dataCaptureView.context)
    }

}
