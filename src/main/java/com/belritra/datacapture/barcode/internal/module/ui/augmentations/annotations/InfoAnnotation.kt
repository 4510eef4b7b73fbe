package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.Context
import android.graphics.Color
import android.view.View
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.AnnotationAnchor
import com.belritra.datacapture.barcode.internal.AnnotationMainThreadAction
import com.belritra.datacapture.barcode.internal.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.AnnotationWidth
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.barcode.internal.BodyElementRowDataHolder
import com.belritra.datacapture.barcode.internal.HeaderFooterElementData
import com.belritra.datacapture.barcode.internal.HeaderFooterElementWidth
import com.belritra.datacapture.barcode.internal.InfoAnnotationContent
import com.belritra.datacapture.barcode.internal.InfoAnnotationTapListener
import com.belritra.datacapture.barcode.internal.InfoAnnotationView
import com.belritra.datacapture.barcode.internal.InfoAnnotationVisibilityHandler
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * An annotation of a header, body rows and a footer, shown in a card next to its barcode. Taps on
 * the card, its header, footer and row icons go to [listener]; while [isEntireAnnotationTappable],
 * every tap is a tap on the card.
 */
internal class InfoAnnotation(val barcode: Barcode?) : Annotation {

    /**
     * The view of this annotation, once made.
     */
    internal var annotationView: InfoAnnotationView? = null

    /**
     * One refresh action is shared by the header, the footer and every body row, so any change in
     * them redraws this annotation.
     */
    internal val refresh = AnnotationMainThreadAction(this)

    private var onDismiss: (() -> Unit)? = null

    var header: InfoAnnotationHeader? = null
        set(value) {
            field = value
            // The new header reports its changes through refresh, and the card redraws right away.
            value?.setListener(refresh)
            refresh()
        }

    var footer: InfoAnnotationFooter? = null
        set(value) {
            field = value
            value?.setListener(refresh)
            refresh()
        }

    var body: List<InfoAnnotationBodyComponent> = emptyList()
        set(value) {
            field = value
            // Every row gets the same refresh action.
            value.forEach { it.setListener(refresh) }
            refresh()
        }

    var width: AnnotationWidth = AnnotationWidth.MEDIUM
        set(value) {
            field = value
            refresh()
        }

    /**
     * No setter hook, so changing the anchor does not redraw by itself.
     */
    var anchor: AnnotationAnchor = BarcodeUiDefaults.defaultAnnotationPosition

    var isEntireAnnotationTappable: Boolean = false
        set(value) {
            field = value
            refresh()
        }

    var backgroundColor: Int = Color.WHITE
        set(value) {
            field = value
            refresh()
        }

    /**
     * Read at tap time, so replacing the listener takes effect without a redraw.
     */
    var listener: InfoAnnotationTapListener? = null

    /**
     * Whether the body and footer show; a collapsed annotation shows only its header.
     */
    internal var expanded: Boolean = true
        /**
         * Changed only through setExpanded, which also redraws.
         */
        private set

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        refresh()
    }

    override var annotationTrigger: AnnotationTrigger = BarcodeUiDefaults.defaultHighlightType

    /**
     * The view is stored before its first refresh.
     */
    override fun createView(context: Context): View =
        InfoAnnotationView(context, this).also {
            annotationView = it
            it.refresh()
        }

    /**
     * Placed next to the highlight when there is one, else next to the barcode.
     */
    override fun update(quadrilateral: Quadrilateral, quadrilateral2: Quadrilateral?, view: View) {
        (view as? InfoAnnotationView)?.place(quadrilateral2 ?: quadrilateral)
    }

    /**
     * No header gives no header data. The last flag is true for the header and false for the
     * footer.
     */
    fun headerData(): HeaderFooterElementData? = header?.let {
        HeaderFooterElementData(
            it.backgroundColor, it.icon, it.text, it.typeface, it.textSize, it.textColor,
            isEntireAnnotationTappable, HeaderFooterElementWidth.of(width), true
        ) { listener?.onHeaderTapped(this) }
    }

    fun footerData(): HeaderFooterElementData? = footer?.let {
        HeaderFooterElementData(
            it.backgroundColor, it.icon, it.text, it.typeface, it.textSize, it.textColor,
            isEntireAnnotationTappable, HeaderFooterElementWidth.of(width), false
        ) { listener?.onFooterTapped(this) }
    }

    /**
     * The body rows, each with the handler of taps on its icons.
     */
    fun getData(): InfoAnnotationContent = InfoAnnotationContent(
        backgroundColor,
        width,
        ArrayList(
            body.mapIndexed { index, component ->
                BodyElementRowDataHolder(
                    component, isEntireAnnotationTappable, width, InfoAnnotationVisibilityHandler(index, this, component)
                )
            }
        )
    )

    /**
     * A tap on the card.
     */
    fun annotationTapped() {
        // Does nothing while no listener is set.
        listener?.onTapped(this)
    }

    /**
     * A tap on the left (or else the right) icon of the body row at [index].
     */
    fun updateBodyComponent(leftIcon: Boolean, index: Int, component: InfoAnnotationBodyComponent) {
        // The index is the row's position in body.
        if (leftIcon) {
            listener?.onLeftIconTapped(index, this, component)
        } else {
            listener?.onRightIconTapped(index, this, component)
        }
    }

    /**
     * Passing null clears the callback.
     */
    fun setOnDismissCallback(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }

    companion object {
        fun annotationView(annotation: InfoAnnotation): InfoAnnotationView? = annotation.annotationView
    }
}
