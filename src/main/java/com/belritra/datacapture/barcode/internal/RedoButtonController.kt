/*
 * Builds the redo-scan icon button and places it in a RelativeLayout container. createButton makes
 * and stores a hidden button, and update applies the visible flag and recomputes the placement.
 * Placement depends on the container's aspect ratio and on margins from the layout helper.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio

internal class RedoButtonController(
    val layoutHelper: CountViewLayoutHelper,
    container: RelativeLayout,
) {
    val containerHelper = ViewContainerManager(container)
    var visible: Boolean = false
    var button: IconButtonView? = null
    /**
     * Read at click time, so a handler assigned after the button exists still takes effect.
     */
    var onClick: () -> Unit = {}
    /**
     * Copied into the button only when it is created. update does not push later changes.
     */
    var text: String = BarcodeCountViewDefaults.getRedoScanButtonText()

    fun createButton(context: Context): IconButtonView {
        return IconButtonView(context)
            .apply {
                layoutParams = createLayoutParams()
                setIconResId(R.drawable.sc_ic_redo)
                // The button starts hidden whatever visible says; update applies the flag.
                visibility = View.INVISIBLE
                setOnClickListener { onClick() }
                // Qualified so that it reads the controller's text rather than the button's own.
                text = this@RedoButtonController.text
                setContentDescription(BarcodeCountViewDefaults.getRedoMapButtonContentDescription())
                style = IconButtonView.Style.LIGHT
            }
            .also { button = it }
    }

    fun createLayoutParams(): RelativeLayout.LayoutParams {
        // Wide containers put the button at the bottom right and others at the bottom left. Both
        // use the same big-by-medium size.
        return if (containerHelper.container.isWideAspectRatio()) {
            RelativeLayout.LayoutParams(
                ViewDimensions.bigIconSize,
                ViewDimensions.mediumIconSize
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                // The margins swap roles here: the side margin goes to the bottom and the top
                // offset goes to the end edge.
                bottomMargin = layoutHelper.calculateWideMarginSize(MarginSize.Side)
                marginEnd = layoutHelper.calculateTopOffset()
            }
        } else {
            RelativeLayout.LayoutParams(
                ViewDimensions.bigIconSize,
                ViewDimensions.mediumIconSize
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                marginStart = layoutHelper.calculateWideMarginSize(MarginSize.Side)
                bottomMargin = layoutHelper.calculateTopOffset()
            }
        }
    }

    fun update() {
        // Both lines do nothing until createButton has stored a button.
        button?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        button?.layoutParams = createLayoutParams()
    }

    fun attach() {
        containerHelper.attachView(::createButton, button)
    }
}
