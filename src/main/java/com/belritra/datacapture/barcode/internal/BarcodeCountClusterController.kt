/*
 * Drives the freehand cluster-selection view of the barcode count overlay. attachView hands the
 * cluster holder the layer manager's top overlay layer. updateClusterLayer sizes the view to its
 * parent and turns freehand drawing on or off from the clustering mode. applyOverlayStyle chooses
 * the stroke paint colour from the overlay style and colour scheme. The holder's view is the state
 * shared by all three methods.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeClusterLiveEditor
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.core.data.ClusteringMode

internal class BarcodeCountClusterController(
    context: Context,
    private val mode: BarcodeCount,
    internal val overlay: BarcodeCountBasicOverlay,
    private val layerManager: BarcodeCountLayerManager
) {

    /**
     * The holder gets a helper that makes the view match its parent. It also gets a factory that
     * receives this controller, so the created view can refer back to it.
     */
    private val clusterHolder: ClusterViewHolder<FreehandSelectionView> = ClusterViewHolder(
        MatchParentLayoutHelper(),
        BarcodeViewFactory(context, this)
    )

    var clusterLiveEditor: NativeBarcodeClusterLiveEditor? = null
    /**
     * This flag matters only in MANUAL and AUTO_WITH_MANUAL_CORRECTION modes. A change takes
     * effect on the next updateClusterLayer call.
     */
    var clusterEnabled = true

    fun updateClusterLayer() {
        clusterHolder.apply {
            layoutHelper.fillParent(view, parent)
            view.apply {
                // DISABLED and AUTO never allow freehand editing. The two manual modes allow it
                // only while clusterEnabled is true.
                val editingEnabled = when (mode.clusteringMode) {
                    ClusteringMode.DISABLED,
                    ClusteringMode.AUTO -> false
                    ClusteringMode.MANUAL,
                    ClusteringMode.AUTO_WITH_MANUAL_CORRECTION -> clusterEnabled
                }

                freehandEnabled = editingEnabled
                // Dropping the collected points and path keeps a half-drawn stroke from staying on
                // screen once editing is off.
                if (!editingEnabled) {
                    points.clear()
                    path = null
                }
                invalidate()
            }
        }
    }

    fun attachView() {
        val parent = layerManager.basicOverlayTopLayer
        clusterHolder.attach(parent)
    }

    fun applyOverlayStyle(
        style: NativeBarcodeCountBasicOverlayStyle,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme
    ) {
        val view = clusterHolder.view
        // The shared highlight colour is used unless the scheme is ACCESSIBLE or the style is DOT.
        // In those cases the recognized brush's fill is used, or transparent when there is no
        // brush or fill.
        val clusterRecognizedColor =
            if (colorScheme != NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE &&
                style != NativeBarcodeCountBasicOverlayStyle.DOT
            ) {
                HighlightColors.highlightColor
            } else {
                // Recognized brush fill at roughly 30% opacity
                overlay.recognizedBrush?.fillColor?.withAlpha(77) ?: Color.TRANSPARENT
            }
        view.paint.color = clusterRecognizedColor
    }
}
