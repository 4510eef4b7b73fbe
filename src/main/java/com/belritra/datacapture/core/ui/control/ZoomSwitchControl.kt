package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * Two buttons that zoom the current camera out (1x) or in, to the zoom factor of its settings.
 */
class ZoomSwitchControl(@Suppress("UNUSED_PARAMETER") context: Context? = null) : Control {

    /**
     * Lines the buttons up; DEFAULT is horizontal.
     */
    var orientation: ZoomSwitchOrientation = ZoomSwitchOrientation.DEFAULT

    override fun _createView(dataCaptureView: DataCaptureView): View {
        val layout = LinearLayout(dataCaptureView.context)
        layout.orientation =
            if (orientation == ZoomSwitchOrientation.VERTICAL) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        val camera = { dataCaptureView.dataCaptureContext?.frameSource as? Camera }
        val zoomOut = TextView(dataCaptureView.context).apply { text = "1x" }
        val zoomIn = TextView(dataCaptureView.context)
        val update = {
            val camera = camera()
            val factor = camera?.settings?.zoomGestureZoomFactor ?: 2f
            zoomIn.text = "${factor.toString().removeSuffix(".0")}x"
            zoomIn.isSelected = camera != null && camera.zoomLevel != 1f
            zoomOut.isSelected = !zoomIn.isSelected
        }
        zoomOut.setOnClickListener { camera()?.setZoomLevel(1f); update() }
        zoomIn.setOnClickListener { camera()?.let { it.setZoomLevel(it.settings.zoomGestureZoomFactor) }; update() }
        layout.addView(zoomOut)
        layout.addView(zoomIn)
        update()
        return layout
    }
}
