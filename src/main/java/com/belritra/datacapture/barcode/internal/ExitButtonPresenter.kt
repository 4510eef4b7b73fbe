/*
 * Places a toggle switch inside a RelativeLayout and keeps its visibility and position in step
 * with the shouldShowExitButton flag. bindListeners gives the container manager a tap action built
 * from this presenter, along with the current button. updateLayout applies visibility and freshly
 * computed layout params. The button is nullable and is never assigned in this class, so every
 * setter and updateLayout have no effect until something else sets it.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio

/**
 * Positions the exit toggle and shows or hides it as its flag says (the view default at first).
 */
internal class ExitButtonPresenter(
    private val layoutHelper: CountViewLayoutHelper,
    container: RelativeLayout
) : CountFeedbackHelper {

    var exitButton: ToggleSwitch? = null

    private val exitButtonDescription: String =
        BarcodeCountViewDefaults.statusModeButtonContentDescription

    /**
     * Read on each updateLayout. True shows the button. False makes it INVISIBLE rather than GONE,
     * so it still takes up its layout space.
     */
    internal var shouldShowExitButton: Boolean = BarcodeCountViewDefaults.shouldShowExitButton

    var onExitTapped: () -> Unit = DefaultExitTapAction

    private val container: ViewContainerManager<RelativeLayout> = ViewContainerManager(container)

    fun setExitContentDescription(value: String) {
        exitButton?.contentDescription = value
    }

    override fun bindListeners() {
        container.attachView(
            ExitButtonTapAction(this),
            exitButton
        )
    }

    /**
     * Wide containers pin the button to the top end corner, below the header margin, with its end
     * margin taken from the helper's bottom offset. Other containers put it at the bottom end
     * corner, raised by that same offset, with a small-icon-sized end margin.
     */
    fun createLayoutParams(): RelativeLayout.LayoutParams =
        if (container.container.isWideAspectRatio()) {
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = CountViewLayoutHelper.headerMarginPx
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = layoutHelper.calculateBottomOffset()
            }
        } else {
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = ViewDimensions.smallIconSize
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = layoutHelper.calculateBottomOffset()
            }
        }

    override fun updateLayout() {
        // 0 and 4 are View.VISIBLE and View.INVISIBLE.
        exitButton?.visibility = if (this.shouldShowExitButton) {
            0
        } else {
            4
        }

        if (this.shouldShowExitButton) {
            exitButton?.layoutParams = this.createLayoutParams()
        }

        // Params are rebuilt on every call, so the wide-aspect-ratio check is made again each
        // time.
        exitButton?.layoutParams = createLayoutParams()
    }
}
