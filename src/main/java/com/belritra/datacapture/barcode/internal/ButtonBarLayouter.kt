/*
 * Lays out the cards carousel used as a button bar, relative to its RelativeLayout parent. Each
 * call to run reads fresh values from three getters: the measurements, whether the bar should
 * show, and the progress bar reference view. Calling it again after any of these change re-applies
 * the layout. After setting the layout params, run calls prepareButtonBar, so the carousel
 * prepares its buttons with the new params already set.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView

internal class ButtonBarLayouter(
    private val carouselView: CardsCarouselView,
    private val shouldShow: CarouselShowingProperty,
    private val measurementsGetter: MeasurementsGetter,
    private val progressBarReferenceViewGetter: ProgressBarViewProperty
) : Action {
    override fun run() {
        val measurements = measurementsGetter.invoke()
        val shouldShow = this.shouldShow.invoke()
        val progressBarReferenceViewId = progressBarReferenceViewGetter.invoke().id
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // On tall form factors the bar fills the width, inset by defaultMargin on each side, and
        // is pinned to the parent's bottom. Its bottom margin also adds marginToCameraAndButtons
        // to keep space below.
        if (measurements.isTallFormFactor) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.setMargins(
                defaultMargin.value,
                carouselMargin,
                defaultMargin.value,
                carouselMargin + measurements.marginToCameraAndButtons
            )
        } else {
            // On other form factors the bar gets the fixed buttonBarWidth and is centred. It keeps
            // only carouselMargin above and below and has no side margins.
            layoutParams.width = buttonBarWidth
            layoutParams.setMargins(
                0,
                carouselMargin,
                0,
                carouselMargin
            )
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        // In both cases the bar is placed below the progress bar reference view. The id is read on
        // every run, so that view must already have an id.
        layoutParams.addRule(
            RelativeLayout.BELOW,
            progressBarReferenceViewId
        )
        // INVISIBLE is used instead of GONE so the hidden bar still takes up its laid-out space.
        carouselView.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
        carouselView.layoutParams = layoutParams
        carouselView.prepareButtonBar()
    }

    companion object {
        /**
         * HorizontalMarginProvider computes this value on first access. The companion object then
         * caches it and shares it across all layouter instances.
         */
        val defaultMargin: Lazy<Int> = lazy(HorizontalMarginProvider)
    }
}
