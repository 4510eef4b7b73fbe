/*
 * Builds and owns the stacked view layers of a barcode count view and attaches them in a fixed
 * order. setOverlay puts the basic overlay's top layer, bottom layer and a container into the
 * overlay, while attachView stacks the primary, secondary and float layers inside the count view.
 * The four float layers plus the hint view form floatLayers, the only views that setLayoutParams
 * and setVisible touch; the primary and secondary layers keep their own parameters and visibility.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewLayerManager
import com.belritra.datacapture.core.internal.sdk.ui.hint.HintHolderV2

internal class BarcodeCountLayerManager(context: Context) : BarcodeCountViewLayerManager {
    /**
     * The primary layer is exposed as the main layout; the factory places views on the others.
     */
    override fun getLayout(): RelativeLayout = primaryLayer
    private val overlayContainer: FrameLayout = FrameLayout(context)
    internal val primaryLayer: RelativeLayout = RelativeLayout(context)
    internal val secondaryLayer: RelativeLayout = RelativeLayout(context)
    internal val firstFloatLayer: FrameLayout = FrameLayout(context)
    internal val thirdFloatLayer: FrameLayout = FrameLayout(context)
    internal val secondFloatLayer: FrameLayout = FrameLayout(context)
    internal val fourthFloatLayer: FrameLayout = FrameLayout(context)
    internal val basicOverlayTopLayer: FrameLayout = FrameLayout(context)
    private val basicOverlayBottomLayer: FrameLayout = FrameLayout(context)
    private val hintHolder: HintHolderV2 = HintHolderV2.implementation(context)

    override fun getHintHolder(): HintHolderV2 = hintHolder
    /**
     * Taken once, so the same hint view is both attached in attachView and resized or hidden
     * through floatLayers.
     */
    private val hintView = hintHolder.asView()

    /**
     * Collection of layers that lie on top of [primaryLayer]
     */
    private val floatLayers = listOf(
        firstFloatLayer,
        secondFloatLayer,
        thirdFloatLayer,
        fourthFloatLayer,
        hintView
    )

    /**
     * One params instance is shared by all three overlay children, each filling the overlay.
     */
    private val overlayLayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )

    private val floatLayoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    )

    /**
     * Later additions draw above earlier ones, so the container sits over both basic overlay
     * layers.
     */
    override fun setOverlay(overlay: BarcodeCountBasicOverlay) {
        overlay.addView(basicOverlayTopLayer, overlayLayoutParams)
        overlay.addView(basicOverlayBottomLayer, overlayLayoutParams)

        overlay.addView(overlayContainer, overlayLayoutParams)
    }

    override fun attachView(container: BarcodeCountView) {
        // Order sets the z-order: primary lowest, then the hint, the first and second float layers,
        // secondary, third and fourth float on top.
        with(container) {
            addView(primaryLayer, floatLayoutParams)
            addView(hintView, floatLayoutParams)
            addView(firstFloatLayer, floatLayoutParams)
            addView(secondFloatLayer, floatLayoutParams)
            addView(secondaryLayer, floatLayoutParams)
            addView(thirdFloatLayer, floatLayoutParams)
            addView(fourthFloatLayer, floatLayoutParams)
        }
    }

    /**
     * Assigns one params object to all five float views, including the hint, so they always share
     * size and rules.
     */
    override fun setLayoutParams(floatLayerLayoutParams: RelativeLayout.LayoutParams) {
        floatLayers.forEach { it.layoutParams = floatLayerLayoutParams }
    }

    override fun setVisible(isVisible: Boolean) {
        val visibility = if (isVisible) {
            View.VISIBLE
        } else {
            // INVISIBLE keeps the hidden layers measured and laid out, unlike GONE.
            View.INVISIBLE
        }

        floatLayers.forEach { it.visibility = visibility }
    }
}
