/*
 * Drives a PopoverAnchorLayout that shows a row of buttons near a tracked item. createView makes
 * the layout, and bindView stores it, wires the whole-popover tap and one tap action per button,
 * and makes it visible. Each update then copies the tap mode and anchor onto the view and
 * positions it against the item's quadrilateral. unbindView removes the button views and clears
 * the stored view, listener and dismiss callback. isEntirePopoverTappable is shared by bindView
 * and update, and both push it to the view's popupClickable only when it differs.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.AnchorPropertyDelegate
import com.belritra.datacapture.barcode.internal.AnnotationPosition
import com.belritra.datacapture.barcode.internal.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.barcode.internal.BooleanPropertyDelegate
import com.belritra.datacapture.barcode.internal.PopoverAnchorLayout
import com.belritra.datacapture.barcode.internal.PopoverButtonTapAction
import com.belritra.datacapture.barcode.internal.PopoverDismissTask
import com.belritra.datacapture.barcode.internal.PopoverEventListener
import com.belritra.datacapture.barcode.internal.PopoverTapAction
import com.belritra.datacapture.barcode.internal.ViewAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.common.geometry.orderVerticesByPosition

internal class PopoverAnnotation internal constructor(
    val annotatedItem: Any?,
    val buttons: List<PopoverAnnotationButton>,
    private val description: String?
) : ViewAnnotation {

    /**
     * One PopoverDismissTask is handed to every button in init, so each button's listener leads
     * back to this annotation.
     */
    private val buttonTapListener = PopoverDismissTask(this)

    /**
     * Read in bindView, for the button settings, and on every sized update.
     */
    var isEntirePopoverTappable: Boolean by BooleanPropertyDelegate(this)

    /**
     * Applied to the view in bindView and again on every update that has a parent and a nonzero
     * size.
     */
    var anchor: AnnotationPosition by AnchorPropertyDelegate(BarcodeUiDefaults.defaultAnnotationPosition, this)

    /**
     * Set in bindView and cleared in unbindView; no other member here reads it.
     */
    internal var popoverView: PopoverAnchorLayout? = null

    /**
     * This class only clears this field, in unbindView.
     */
    internal var onDismiss: (() -> Unit)? = null

    internal var listener: PopoverEventListener? = null

    override var annotationTrigger: AnnotationTrigger = BarcodeUiDefaults.defaultTapHighlightType

    init {
        buttons.forEach { button ->
            button.setListener(buttonTapListener)
        }
    }

    override fun createView(context: Context): View {
        return PopoverAnchorLayout(context)
    }

    /**
     * Resets the view: it clears the click action, removes every button entry and hides the
     * content, then drops all references held here.
     */
    override fun unbindView(view: View) {
        // The cast throws ClassCastException for any view not made by createView.
        val currentView = view as PopoverAnchorLayout
        currentView.popoverView.run {
            onClick = null
            for (entry in entries.values) {
                removeView(entry)
            }
            // The map is emptied after its views are detached, so it holds no removed button views
            // when bindView adds buttons again.
            entries.clear()
            // INVISIBLE rather than GONE keeps the view's layout space; bindView sets it back to
            // VISIBLE.
            visibility = View.INVISIBLE
        }
        popoverView = null
        listener = null
        onDismiss = null
    }

    override fun update(
        itemLocation: Quadrilateral,
        quads: Quadrilateral?,
        view: View
    ) {
        val annotatedView = view as PopoverAnchorLayout
        // quads, when given, take precedence over the item's own location.
        val referenceQuad = quads ?: itemLocation

        val orderedQuad = referenceQuad.orderVerticesByPosition()

        val isTappable = isEntirePopoverTappable
        val currentAnchor = anchor
        // Before the first layout pass width and height are 0, so a detached or unmeasured view is
        // left untouched until a later update.
        if (view.parent != null) {
            val width = view.width
            val height = view.height

            if (width > 0 && height > 0) {
                val currentPopoverView = annotatedView.popoverView
                // Comparing first means updateClickable runs only when the tap mode changes, not
                // on every update.
                if (currentPopoverView.popupClickable != isTappable) {
                    currentPopoverView.popupClickable = isTappable
                    currentPopoverView.updateClickable()
                }

                annotatedView.anchor = currentAnchor

                annotatedView.referenceQuad = orderedQuad
                annotatedView.size = Size2(width, height)
                // The parent is cast to FrameLayout, so this throws if the view sits in any other
                // container.
                annotatedView.positioner.position(annotatedView, (view.parent as FrameLayout))
            }
        }
    }

    /**
     * Fills the view: it stores it, sets the description, tap handling and visibility, and adds
     * the buttons.
     */
    override fun bindView(view: View) {
        val currentView = view as PopoverAnchorLayout

        // Kept so the annotation holds the bound view until unbindView sets it back to null.
        popoverView = currentView
        currentView.contentDescription = currentView.resources.getString(
            R.string.sc_barcode_ar_annotation_popover_content_description, description
        )

        // unbindView sets this onClick back to null.
        val onClickListener = PopoverTapAction(this)
        currentView.popoverView.onClick = onClickListener

        val isTappable = isEntirePopoverTappable
        val currentPopoverView = currentView.popoverView
        if (currentPopoverView.popupClickable != isTappable) {
            currentPopoverView.popupClickable = isTappable
            currentPopoverView.updateClickable()
        }

        currentView.popoverView.visibility = View.VISIBLE
        currentView.anchor = anchor

        // Each button's list index goes into both its settings and its tap action, so the third
        // button, for example, is created and reported with index 2.
        buttons.forEachIndexed { i, buttonData ->
            val buttonSettings =
                buttonData.createSettings(i, currentView.context, isEntirePopoverTappable)
            val onButtonTapListener = PopoverButtonTapAction(this, buttonData, i)
            currentView.popoverView.addButton(buttonSettings, onButtonTapListener)
            // The added view is looked up by the button's icon resource; if the lookup finds
            // nothing, its visibility is left as it is.
            val buttonView = currentView.popoverView[buttonSettings.iconRes]
            buttonView?.run {
                this.visibility = View.VISIBLE
            }
        }
    }
}
