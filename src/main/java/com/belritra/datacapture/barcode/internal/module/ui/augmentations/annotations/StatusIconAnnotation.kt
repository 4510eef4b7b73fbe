package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.Context
import android.graphics.Color
import android.view.View
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.barcode.internal.LabelPosition
import com.belritra.datacapture.barcode.internal.PickStatusView
import com.belritra.datacapture.barcode.internal.StatusIconUpdateAction
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.orderVerticesByPosition
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A status icon next to its barcode, on the side of its [anchor]. A tap on the icon shows its
 * [text] beside it, and the next tap hides the text again.
 */
internal class StatusIconAnnotation(val barcode: Barcode?) : Annotation {

    /**
     * Starts as the default warning icon.
     */
    var icon: BelritraIcon = BarcodeUiDefaults.defaultWarningIcon

    var text: String? = null

    var textColor: Int = Color.BLACK

    var backgroundColor: Int = Color.WHITE

    /**
     * Passed to the popover on every update to choose the side.
     */
    var anchor: LabelPosition = LabelPosition.TOP

    /**
     * Whether the status popover shows its tip and sets its content beside it.
     */
    var isEnabled: Boolean = false

    override var annotationTrigger: AnnotationTrigger = BarcodeUiDefaults.defaultHighlightType

    /**
     * The status popover that shows this annotation, once made.
     */
    internal var pickStatusView: PickStatusView? = null

    /**
     * The icon sits in a status popover; a tap on it is the icon's own.
     */
    override fun createView(context: Context): View = PickStatusView(context).also { view ->
        pickStatusView = view
        // Applies isEnabled as it is when the view is made.
        StatusIconUpdateAction(this, isEnabled)(view)
        // A null text gives an empty description.
        view.contentView.setStatusDescription(text.orEmpty())
        // Each tap on the content animates the text's width, which shows or hides the text.
        view.contentView.setOnClickListener { view.contentView.animateTextWidth() }
    }

    /**
     * The view is cast without a check, so it must be the PickStatusView made by createView.
     * Placed next to the highlight when there is one, else next to the barcode.
     */
    override fun update(quadrilateral: Quadrilateral, quadrilateral2: Quadrilateral?, view: View) {
        (view as PickStatusView).updatePosition((quadrilateral2 ?: quadrilateral).orderVerticesByPosition(), anchor)
    }
}
