package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom.InternalZoomListener
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * Two buttons that zoom the current camera out (1x) or in, to the zoom factor of its settings;
 * the selected one follows the camera's zoom, however it changes.
 */
class ZoomSwitchControl(@Suppress("UNUSED_PARAMETER") context: Context? = null) : Control {

    /**
     * Lines the buttons up; DEFAULT is horizontal.
     */
    var orientation: ZoomSwitchOrientation = ZoomSwitchOrientation.DEFAULT

    override fun _createView(dataCaptureView: DataCaptureView): View = ZoomSwitchView(dataCaptureView, orientation)

    /**
     * Listens to the zoom of the camera it last saw; the camera holds it weakly.
     */
    private class ZoomSwitchView(
        private val dataCaptureView: DataCaptureView,
        orientation: ZoomSwitchOrientation,
    ) : LinearLayout(dataCaptureView.context), InternalZoomListener {

        private val zoomOut = TextView(context).apply { text = "1x" }
        private val zoomIn = TextView(context)

        init {
            this.orientation = if (orientation == ZoomSwitchOrientation.VERTICAL) VERTICAL else HORIZONTAL
            zoomOut.setOnClickListener { camera()?.setZoomLevel(1f) }
            // The factor is read at click time, so later changes to the settings apply.
            zoomIn.setOnClickListener { camera()?.let { it.setZoomLevel(it.settings.zoomGestureZoomFactor) } }
            addView(zoomOut)
            addView(zoomIn)
            update(camera())
        }

        // Each lookup registers this view with the camera it finds, so a camera set later is
        // followed after the next click.
        private fun camera(): Camera? =
            (dataCaptureView.dataCaptureContext?.frameSource as? Camera)?.also { it.addInternalZoomListener(this) }

        // A null camera selects the zoom-out button.
        override fun onZoomLevelChanged(camera: Camera?, oldZoomLevel: Float, newZoomLevel: Float) = update(camera)

        override fun onZoomLevelsChanged(camera: Camera, supportedZoomLevels: MutableSet<Any?>) = update(camera)

        private fun update(camera: Camera?) {
            // With no camera, the label shows the default factor of 2.
            val factor = camera?.settings?.zoomGestureZoomFactor ?: 2f
            // A whole factor drops ".0": 2.0 reads "2x", while 2.5 reads "2.5x".
            zoomIn.text = "${factor.toString().removeSuffix(".0")}x"
            // Any zoom other than exactly 1 selects zoom in, e.g. 1.5 selects "2x". Exactly one
            // button is ever selected.
            zoomIn.isSelected = camera != null && camera.zoomLevel != 1f
            zoomOut.isSelected = !zoomIn.isSelected
        }
    }
}
