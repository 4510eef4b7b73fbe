/*
 * Builds a single-scan button and places it in a RelativeLayout, with ViewContainerManager
 * attaching it through the createView factory. createButton stores the new view in scanButton and
 * applies the click action, description and id. The description setter and updateVisibility act
 * only on that stored reference, so they change nothing until a button exists. Placement depends
 * on the container's aspect ratio.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio

internal class SingleScanButtonPresenter(
    private val layoutHelper: CountViewLayoutHelper,
    container: RelativeLayout
) {
    var exitButtonVisible = BarcodeCountViewDefaults.shouldShowExitButton

    internal val buttonViewHolder = ViewContainerManager(container)

    private var scanButton: SingleScanButton? = null

    internal var clickAction: (() -> Unit) = { }

    /**
     * The setter pushes a new value onto a button that already exists, and createButton copies the
     * current value onto buttons made later.
     */
    private var contentDescription: String = BarcodeCountViewDefaults.singleScanButtonContentDescription
        set(value) {
            field = value
            scanButton?.contentDescription = value
        }

    fun showButton() {
        buttonViewHolder.attachView(createView, scanButton)
    }

    /**
     * Factory passed to attachView along with the current scanButton; createButton also records
     * the result in scanButton.
     */
    private val createView: (context: Context) -> View? = {
        createButton(it)
    }

    private fun createLayoutParams(): RelativeLayout.LayoutParams {
        // Wide containers pin the button to the bottom end, with the header margin below it and
        // the bottom offset as its end margin; otherwise it sits at the bottom start.
        if (buttonViewHolder.container.isWideAspectRatio) {
            return RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = CountViewLayoutHelper.headerMarginPx
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = layoutHelper.calculateBottomOffset()
            }
        }

        return RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            marginStart = ViewDimensions.smallIconSize
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            bottomMargin = layoutHelper.calculateBottomOffset()
        }
    }

    internal fun createButton(context: Context): SingleScanButton {
        return SingleScanButton(context).apply {
            layoutParams = createLayoutParams()
            // The button starts invisible and stays so until updateVisibility sees
            // exitButtonVisible set to true.
            visibility = View.INVISIBLE
            setOnClickListener { clickAction() }
            contentDescription = this@SingleScanButtonPresenter.contentDescription
            id = ViewDimensions.firstViewId
        }.also {
            scanButton = it
        }
    }

    fun updateVisibility() {
        // The layout params are rebuilt each time, so they track the container's current aspect
        // ratio.
        scanButton?.visibility = when (exitButtonVisible) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        if (exitButtonVisible) {
            scanButton?.layoutParams = createLayoutParams()
        }
        scanButton?.layoutParams = createLayoutParams()
    }
}
