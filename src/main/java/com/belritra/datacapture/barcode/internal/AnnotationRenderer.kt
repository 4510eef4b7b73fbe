package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.ui.NativeBarcodeOverlay
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

/**
 * The overlay that shows the augmentations of tracked items: highlight views at the bottom, then
 * the scrim that dims the preview while a popover is open, then the annotation views. Its views
 * are touched on the main thread only.
 */
internal class AnnotationRenderer(
    context: Context,
    private val onHighlightTap: (AugmentedItem, HighlightAugmentation) -> Unit,
    internal val augmentationAction: (AugmentedItem, AnnotationAugmentation) -> Unit,
    private val onOverlayTap: () -> Boolean
) : ExpandableTouchView(context), DataCaptureOverlay {

    /**
     * Each renderer creates its own native overlay, and _dataCaptureOverlayImpl returns this same
     * instance every time.
     */
    private val impl = NativeBarcodeOverlay.create()

    internal val scrimView = View(context).apply {
        // Alpha 0x66 is 102 of 255, so the scrim is black at about 40% opacity.
        setBackgroundColor(Color.argb(0x66, 0, 0, 0))
        visibility = View.GONE
    }

    init {
        // The scrim is added in init, before any annotation, so views added later by addAnnotation
        // draw above it.
        addView(scrimView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = impl

    /**
     * A tap on the highlight's view reports the item that [owner] gives at the time of the tap.
     */
    fun registerHighlight(owner: () -> Any?, augmentation: HighlightAugmentation) {
        // The owner is read when the tap happens, not when the listener is set. A null or
        // non-AugmentedItem owner makes the tap do nothing. This replaces any earlier click
        // listener on the view.
        augmentation.view.setOnClickListener {
            (owner() as? AugmentedItem)?.let { onHighlightTap(it, augmentation) }
        }
    }

    fun addAnnotation(
        track: AugmentedItem,
        annotation: AnnotationAugmentation,
        highlight: HighlightAugmentation?
    ) {
        val action = AnnotationAugmentationAction(this, track, annotation)
        // Each call replaces the listener, so a tap always acts for the track of the latest call.
        annotation.view.setOnClickListener { action() }
        // Repeated calls never add the view twice. A view still held by another parent must leave
        // it first, because addView throws for a child that already has a parent.
        if (annotation.view.parent !== this) {
            (annotation.view.parent as? ViewGroup)?.removeView(annotation.view)
            addView(annotation.view)
        }
    }

    /**
     * Moves a shown annotation to the location; a hidden one stays hidden.
     */
    fun showAnnotation(location: Quadrilateral, annotation: AnnotationAugmentation, highlight: HighlightAugmentation?) {
        if (annotation.view.parent === this) {
            annotation.annotation.update(location, null, annotation.view)
        }
    }

    fun hideAnnotation(annotation: AnnotationAugmentation, highlight: HighlightAugmentation?) {
        // The listener is cleared, so the detached view keeps no action for its old track.
        annotation.view.setOnClickListener(null)
        removeView(annotation.view)
    }

    /**
     * A touch that no highlight or annotation takes goes to the overlay tap handler, and is
     * consumed when the handler handled it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        super.onTouchEvent(event) || (event.actionMasked == MotionEvent.ACTION_DOWN && onOverlayTap())
}
