/*
 * Builds an image button that toggles a data capture view's context between the shared
 * world-facing and user-facing Camera instances. Each click hands the current source's desired
 * state to the other camera, switches the current one off, makes the other the context's frame
 * source and then redraws the icon. The icon is picked from whether the context's frame source is
 * the secondary camera, so it always shows the source after the switch.
 */
package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageButton
import com.belritra.datacapture.core.internal.sdk.ui.cameraControlDefaultIcons
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * A button that switches the data capture context between the primary and the secondary camera;
 * the camera switched to takes over the state of the one it replaces, which is switched off.
 */
class CameraSwitchControl(@Suppress("UNUSED_PARAMETER") context: Context) : Control {

    /**
     * Camera.getCamera returns the same instance per position, so the identity (===) comparisons
     * below match the context's source.
     */
    internal var _primaryCamera: Camera = requireNotNull(Camera.getCamera(CameraPosition.WORLD_FACING))

    internal var _secondaryCamera: Camera = requireNotNull(Camera.getCamera(CameraPosition.USER_FACING))

    private val icons = cameraControlDefaultIcons()

    override fun _createView(dataCaptureView: DataCaptureView): View {
        val button = ImageButton(dataCaptureView.context)
        button.background = null
        val showIcon = {
            val primary = dataCaptureView.dataCaptureContext?.frameSource !== _secondaryCamera
            button.setImageDrawable(
                StateListDrawable().apply {
                    addState(
                        intArrayOf(android.R.attr.state_pressed),
                        BitmapDrawable(
                            button.resources,
                            if (primary) icons.primaryPressedImage else icons.secondaryCameraPressedImage
                        )
                    )
                    addState(
                        intArrayOf(),
                        BitmapDrawable(button.resources, if (primary) icons.primaryImage else icons.secondaryImage)
                    )
                }
            )
        }
        button.setOnClickListener {
            val context = dataCaptureView.dataCaptureContext ?: return@setOnClickListener
            val current = context.frameSource
            // Any source other than the primary camera, including none, leads to the primary
            // camera.
            val next = if (current === _primaryCamera) _secondaryCamera else _primaryCamera
            current?.let {
                // The next camera is switched first and takes the current desired state, so ON
                // stays ON across the switch.
                next.switchToDesiredState(it.desiredState)
                it.switchToDesiredState(FrameSourceState.OFF)
            }
            // Also runs when the context had no frame source; the primary camera is then set and
            // left in its own state.
            context.setFrameSource(next)
            showIcon()
        }
        showIcon()
        return button
    }
}
