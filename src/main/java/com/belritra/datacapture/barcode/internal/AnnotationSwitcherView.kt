/*
 * Shows at most one of two annotation views over a barcode and cross-fades between them. Both
 * views are created once, bound if they are ViewAnnotations, and added as hidden children. The
 * caller drives everything through showVariation: the AnnotationState picks the primary view, the
 * secondary view or none. When nothing is showing, the chosen view appears at once. Otherwise the
 * shown view becomes previousView and a 250 ms ValueAnimator fades it out while the new view fades
 * in, with onFadeUpdate hiding the old view at the end.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class AnnotationSwitcherView(
    context: Context,
    private val primaryAnnotation: Annotation?,
    private val secondaryAnnotation: Annotation?,
) : FrameLayout(context) {

    /**
     * The created view is bound to its ViewAnnotation and added to this layout as its own child.
     */
    private val primaryView = primaryAnnotation?.createView(context)?.also {
        if (primaryAnnotation is ViewAnnotation) {
            primaryAnnotation.bindView(it)
        }
    }

    private val secondaryView = secondaryAnnotation?.createView(context)?.also {
        if (secondaryAnnotation is ViewAnnotation) {
            secondaryAnnotation.bindView(it)
        }
    }

    /**
     * The layout fills its parent but takes no clicks, focus or accessibility. Both children stay
     * GONE until showVariation picks one.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        isClickable = false
        isFocusable = false
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        primaryView?.visibility = View.GONE
        secondaryView?.visibility = View.GONE
        if (primaryView != null) {
            addView(primaryView)
        }
        if (secondaryView != null) {
            addView(secondaryView)
        }
    }

    private var previousView: View? = null
    private var currentView: View? = null

    fun showVariation(
        barcodeLocation: Quadrilateral,
        highlightLocation: Quadrilateral?,
        variation: AnnotationState
    ) {
        val nextView = when (variation) {
            AnnotationState.NONE, AnnotationState.UNKNOWN -> null
            AnnotationState.PRIMARY -> primaryView
            AnnotationState.SECONDARY -> secondaryView
        }

        // Nothing is showing, so the chosen view appears fully opaque with no fade. For example,
        // NONE then PRIMARY shows the primary view at once, while PRIMARY then SECONDARY fades
        // over 250 ms.
        if (currentView == null) {
            currentView = nextView
            currentView?.alpha = 1f
            currentView?.visibility = View.VISIBLE
            currentView?.addHighlightIfNeeded(this)
            // If the view now shown is the one that last faded out, it is dropped as previousView
            // so a later fade does not touch it as the outgoing view.
            if (currentView == previousView) previousView = null
        } else if (nextView != currentView) {
            // A running fade is not interrupted; the switch is skipped.
            if (fadeAnimator?.isRunning != true) {
                previousView = currentView
                currentView = nextView
                // The incoming view starts transparent so that onFadeUpdate can raise it to full
                // opacity. If nextView is null, only the old view fades out.
                currentView?.alpha = 0f
                currentView?.visibility = View.VISIBLE
                currentView?.addHighlightIfNeeded(this)
                fadeAnimator?.cancel()
                fadeAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(
                    FADE_ANIMATION_DURATION
                ).apply {
                    addUpdateListener { onFadeUpdate(it) }
                    start()
                }
            }
        }

        // Both annotations are updated on every call, whichever one is visible, so a hidden view
        // already has the right position when it is shown.
        primaryView?.let { primaryAnnotation?.update(barcodeLocation, highlightLocation, it) }
        secondaryView?.let { secondaryAnnotation?.update(barcodeLocation, highlightLocation, it) }
    }

    /**
     * This stays null until the first switch. Because showVariation checks isRunning first, only
     * one fade runs at a time.
     */
    private var fadeAnimator: ValueAnimator? = null

    private fun onFadeUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        previousView?.alpha = 1 - progress
        currentView?.alpha = progress
        // When progress reaches 1, the outgoing view is hidden and the listeners are removed, so
        // the finished animator no longer changes alpha.
        if (progress == 1F) {
            previousView?.visibility = View.GONE
            animation.removeAllUpdateListeners()
        }
    }

    private companion object {
        private const val FADE_ANIMATION_DURATION = 250L
    }
}
