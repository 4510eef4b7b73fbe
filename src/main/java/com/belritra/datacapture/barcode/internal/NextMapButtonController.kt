/*
 * Creates, shows and positions an icon button whose placement depends on the container's aspect
 * ratio. createButton builds it hidden with the current text and stores it in button; present
 * attaches it through the container manager, and update applies visible and fresh layout params.
 * Changing text after createButton does not alter an existing button.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio

internal class NextMapButtonController(
    private val layoutHelper: CountViewLayoutHelper,
    container: RelativeLayout,
) : CountContainerViewController {

    internal var button: IconButtonView? = null
    var onTap: (() -> Unit) = {}
    var text: String = BarcodeCountViewDefaults.nextMapButtonText
    var visible = false

    private val containerHelper = ViewContainerManager(container)

    override fun update() {
        // Does nothing while button is null, so createButton has to run first.
        button?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        button?.layoutParams = createLayoutParams()
    }

    override fun present() {
        containerHelper.attachView(ButtonClickAction(this), button)
    }

    /**
     * Wide containers put the button top right, offset by the normal margin from the top and
     * edgeOffset from the end; others put it bottom right, with the normal margin at the end and
     * edgeOffset at the bottom.
     */
    private fun createLayoutParams(): RelativeLayout.LayoutParams =
        if (containerHelper.container.isWideAspectRatio) {
            RelativeLayout.LayoutParams(ViewDimensions.wrapContentWidth, ViewDimensions.wrapContentHeight).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = layoutHelper.margin(LayoutMargin.Normal)
                marginEnd = layoutHelper.edgeOffset()
            }
        } else {
            RelativeLayout.LayoutParams(ViewDimensions.wrapContentWidth, ViewDimensions.wrapContentHeight).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                marginEnd = layoutHelper.margin(LayoutMargin.Normal)
                bottomMargin = layoutHelper.edgeOffset()
            }
        }

    fun createButton(context: Context): IconButtonView {
        return IconButtonView(context).apply {
            layoutParams = createLayoutParams()
            setIconResId(R.drawable.sc_ic_right)
            visibility = View.INVISIBLE
            // The listener reads onTap on each click, so reassigning onTap later still takes
            // effect.
            setOnClickListener { onTap.invoke() }
            this.text = this@NextMapButtonController.text
            contentDescription = BarcodeCountViewDefaults.nextMapButtonContentDescription
            style = IconButtonView.Style.LIGHT
        }.also { button = it }
    }
}
