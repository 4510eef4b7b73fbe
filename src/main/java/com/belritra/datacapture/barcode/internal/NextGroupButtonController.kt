/*
 * Creates and updates the count view's next-group IconButtonView inside a RelativeLayout.
 * createButton builds the button, stores it in button and gives it layout params chosen from the
 * container's aspect ratio. updateVisibility later applies the visible and enabled flags and
 * recomputes those params. Clicks run clickAction, which defaults to DefaultNextGroupClickAction.
 * setDescription and updateVisibility do nothing while button is still null, which is the case
 * until createButton has run.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio

internal class NextGroupButtonController(
    private val layoutHelper: CountViewLayoutHelper,
    container: RelativeLayout
) {

    private val positioner = ViewContainerManager(container)

    var visible = false
    var enabled = false
    private var description = BarcodeCountViewDefaults.nextGroupButtonContentDescription
    /**
     * This is read only inside createButton, so changing it later does not alter an existing
     * button's label.
     */
    var text: String = BarcodeCountViewDefaults.nextGroupButtonText
    var button: IconButtonView? = null
    var clickAction: () -> Unit = DefaultNextGroupClickAction

    fun setDescription(description: String) {
        button?.contentDescription = description
    }

    /**
     * This passes the current button to the positioner, so it should run after createButton;
     * before that, button is null.
     */
    fun bindClick() {
        positioner.attachView(NextGroupClickAction(this), button)
    }

    /**
     * In a wide container the button sits above the sibling with id 100, aligned to the end edge.
     * Otherwise it sits to the right of that sibling, aligned to the bottom. The two offsets swap
     * roles: the vertical offset becomes bottomMargin or marginStart, and the top offset becomes
     * marginEnd or bottomMargin.
     */
    fun createLayoutParams(): RelativeLayout.LayoutParams {
        return if (positioner.container.isWideAspectRatio()) {
            RelativeLayout.LayoutParams(ViewDimensions.bigIconSize, ViewDimensions.mediumIconSize).apply {
                addRule(RelativeLayout.ABOVE, 100)
                addRule(RelativeLayout.ALIGN_PARENT_END)

                bottomMargin = layoutHelper.calculateVerticalOffset(addMediumInset = false)
                marginEnd = layoutHelper.calculateTopOffset()
            }
        } else {
            RelativeLayout.LayoutParams(ViewDimensions.bigIconSize, ViewDimensions.mediumIconSize).apply {
                addRule(RelativeLayout.RIGHT_OF, 100)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                marginStart = layoutHelper.calculateVerticalOffset(addMediumInset = false)
                bottomMargin = layoutHelper.calculateTopOffset()
            }
        }
    }

    private fun onNextGroupClicked(view: View) {
        // clickAction is read at click time, so assigning a new action after the button exists
        // still takes effect.
        clickAction()
    }

    fun createButton(context: Context): IconButtonView {
        return IconButtonView(context).apply {

            layoutParams = createLayoutParams()
            setIconResId(R.drawable.sc_ic_chevron_double_right)
            // INVISIBLE keeps the button's layout space while it is hidden, until updateVisibility
            // shows it.
            visibility = View.INVISIBLE
            setOnClickListener(::onNextGroupClicked)
            // The qualifier is needed because inside apply, a bare text would mean the button's
            // own text.
            text = this@NextGroupButtonController.text
            forceSingleLine(true)
            contentDescription = BarcodeCountViewDefaults.nextGroupButtonContentDescription
            style = IconButtonView.Style.LIGHT
            button = this
        }
    }

    fun updateVisibility() {
        button?.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        button?.isEnabled = enabled
        // Recomputing the params picks up a change in the container's aspect ratio since the
        // button was created.
        button?.layoutParams = createLayoutParams()
    }
}
