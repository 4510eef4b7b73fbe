/*
 * Shows or hides the list progress bar and lays it out as a 48 dp strip across the top of its
 * container. present attaches progressBar through the container manager, and update applies
 * visibility and layout params; update changes nothing while progressBar is null.
 */
package com.belritra.datacapture.barcode.internal

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ListProgressBarController(container: FrameLayout) : CountContainerViewController {

    private companion object {
        val SIDE_MARGIN_PX = 16.pxFromDp()
        val WIDE_MARGIN_PX = 80.pxFromDp()
    }

    var progressBar: ListProgressBarView? = null
    internal val containerHelper = ViewContainerManager(container)
    var visible = false
    var shouldShowProgressBar: Boolean = BarcodeCountViewDefaults.shouldShowListProgressBar

    override fun update() {
        // Visible only when both visible and shouldShowProgressBar hold; otherwise INVISIBLE,
        // which keeps the bar's space in layout.
        progressBar?.visibility = if (visible && shouldShowProgressBar) View.VISIBLE else View.INVISIBLE
        // Layout params are rebuilt only while shown, so the side margin follows the container's
        // current aspect ratio.
        if (visible && shouldShowProgressBar) {
            progressBar?.layoutParams = createLayoutParams()
        }
    }

    override fun present() {
        containerHelper.attachView(ListProgressBarAction(this), progressBar)
    }

    private fun createLayoutParams(): FrameLayout.LayoutParams {
        val sideMargin = if (containerHelper.container.isWideAspectRatio) {
            WIDE_MARGIN_PX
        } else {
            SIDE_MARGIN_PX
        }
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            48.pxFromDp(),
            Gravity.TOP,
        ).apply {
            marginStart = sideMargin
            marginEnd = sideMargin
        }
    }
}
