/*
 * Shows a torch button whose click flips the camera's desired torch state and whose icon follows
 * the state it is given. The button looks up the camera through the data capture view's context
 * each time it needs it, and every lookup registers the button as a torch observer, so torch
 * changes reach onTorchStateChanged and redraw it. The first icon comes from the desired state at
 * creation, or OFF when there is no camera.
 */
package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageButton
import com.belritra.datacapture.core.internal.sdk.ui.TorchControlDefaultIcons
import com.belritra.datacapture.core.internal.sdk.ui.torchControlDefaultIcons
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.TorchListener
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * A button that switches the torch of the current camera on and off, showing the torch's state.
 */
class TorchSwitchControl(@Suppress("UNUSED_PARAMETER") context: Context) : Control {

    /**
     * Loaded once per control and shared by every button that control creates.
     */
    private val icons = torchControlDefaultIcons()

    override fun _createView(dataCaptureView: DataCaptureView): View =
        TorchSwitchButton(dataCaptureView, icons)

    /**
     * Observes the torch of the camera it last saw; the camera holds it weakly, so the button
     * lives only as long as its view hierarchy.
     */
    private class TorchSwitchButton(
        private val dataCaptureView: DataCaptureView,
        private val icons: TorchControlDefaultIcons,
    ) : ImageButton(dataCaptureView.context), TorchListener {

        init {
            background = null
            setOnClickListener {
                // With no context, or a frame source that is not a camera, a click does nothing;
                // any state other than ON switches to ON.
                camera()?.let { camera ->
                    camera.desiredTorchState =
                        if (camera.desiredTorchState == TorchState.ON) TorchState.OFF else TorchState.ON
                }
            }
            update(camera()?.desiredTorchState ?: TorchState.OFF)
        }

        // Registration happens on every lookup, so a camera that became the frame source after the
        // button was made is observed from its first click on.
        private fun camera(): Camera? =
            (dataCaptureView.dataCaptureContext?.frameSource as? Camera)?.also { it.addTorchObserver(this) }

        override fun onTorchStateChanged(torchState: TorchState) = update(torchState)

        private fun update(torchState: TorchState) {
            val on = torchState == TorchState.ON
            setImageDrawable(
                StateListDrawable().apply {
                    // The pressed entry must come first: a StateListDrawable uses the first
                    // matching entry, and the empty state set matches everything.
                    addState(
                        intArrayOf(android.R.attr.state_pressed),
                        BitmapDrawable(resources, if (on) icons.torchOnPressedImage else icons.torchOffPressedImage)
                    )
                    addState(intArrayOf(), BitmapDrawable(resources, if (on) icons.torchOnImage else icons.torchOffImage))
                }
            )
            // Selected mirrors ON, so state-based styling can tell the two apart.
            isSelected = on
        }
    }
}
