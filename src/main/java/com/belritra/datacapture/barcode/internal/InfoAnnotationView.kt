package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.common.geometry.orderVerticesByPosition
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The view of an info annotation: a card of its header, body rows and footer, placed next to its
 * barcode on the side of the annotation's anchor. A tap on the card is a tap on the annotation.
 */
internal class InfoAnnotationView(context: Context, private val annotation: InfoAnnotation) : FrameLayout(context) {

    val card = LinearLayout(context)
    val headerView = InfoHeaderFooterView(context)
    val bodyView = InfoAnnotationBodyLayout(context)
    val footerView = InfoHeaderFooterView(context)

    private var location: Quadrilateral? = null

    /**
     * The lambdas read the location, anchor and size when positioning runs, so the positioner
     * always sees current values.
     */
    private val positioner = PopoverLayoutManager({ location }, { annotation.anchor }, { Size2(width, height) })

    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        card.orientation = LinearLayout.VERTICAL
        // Clipping keeps the background and rows inside the card's outline, under its 4 dp shadow.
        card.clipToOutline = true
        card.elevation = pxFromDp(4f, context)
        // The header and footer lay themselves out in a frame.
        card.addView(FrameLayout(context).apply { addView(headerView) })
        card.addView(bodyView)
        card.addView(FrameLayout(context).apply { addView(footerView) })
        // A tap anywhere on the card that no child takes counts as a tap on the annotation.
        val tap = AnnotationTapReference(annotation)
        card.setOnClickListener { tap() }
        addView(card)
    }

    /**
     * Binds the annotation's header, body and footer as they are now.
     */
    fun refresh() {
        // The width follows the preset on every refresh; the height wraps the content.
        card.layoutParams = LayoutParams(annotation.width.widthPx(), LayoutParams.WRAP_CONTENT)
        card.setBackgroundColor(annotation.backgroundColor)
        headerView.bind(annotation.headerData())
        bodyView.updateRows(annotation.getData())
        // While collapsed, the body is hidden and the footer is bound to null.
        bodyView.visibility = if (annotation.expanded) VISIBLE else GONE
        footerView.bind(if (annotation.expanded) annotation.footerData() else null)
    }

    /**
     * Moves the card next to [location] (view coordinates), once it has a size.
     */
    fun place(location: Quadrilateral) {
        // The vertices are ordered before the positioner reads them. The location is kept even if
        // placing waits.
        this.location = location.orderVerticesByPosition()
        // Nothing moves until the view sits in a FrameLayout. An unsized view is placed later,
        // from onSizeChanged.
        val parent = parent as? FrameLayout ?: return
        if (width > 0 && height > 0) positioner.position(this, parent)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The card is placed again at the last location whenever its size changes, for example
        // after a refresh.
        location?.let { place(it) }
    }
}
