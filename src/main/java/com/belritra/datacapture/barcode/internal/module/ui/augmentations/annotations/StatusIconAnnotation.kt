package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.ArStatusIconView
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.barcode.internal.LabelPosition
import com.belritra.datacapture.barcode.internal.PopoverLayoutManager
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.common.geometry.orderVerticesByPosition
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A status icon next to its barcode, on the side of its [anchor]. A tap on the icon shows its
 * [text] beside it, and the next tap hides the text again.
 */
internal class StatusIconAnnotation(val barcode: Barcode?) : Annotation {

    var icon: BelritraIcon = BarcodeUiDefaults.defaultWarningIcon

    var text: String? = null

    var textColor: Int = Color.BLACK

    var backgroundColor: Int = Color.WHITE

    var anchor: LabelPosition = LabelPosition.TOP

    /**
     * Whether the status popover shows its tip and sets its content beside it.
     */
    var isEnabled: Boolean = false

    override var annotationTrigger: AnnotationTrigger = BarcodeUiDefaults.defaultHighlightType

    /**
     * The icon view sits in a frame, so a tap on it is the icon's own.
     */
    override fun createView(context: Context): View = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        val iconView = ArStatusIconView(context)
        (iconView.background as? GradientDrawable)?.setColor(backgroundColor)
        iconView.iconView.setImageDrawable(icon.getDrawable(context))
        iconView.textView.text = text
        iconView.textView.setTextColor(textColor)
        iconView.setStatusDescription(text.orEmpty())
        iconView.setOnClickListener { iconView.animateTextWidth() }
        addView(iconView)
    }

    override fun update(quadrilateral: Quadrilateral, quadrilateral2: Quadrilateral?, view: View) {
        val parent = view.parent as? FrameLayout ?: return
        if (view.width > 0 && view.height > 0) {
            val location = (quadrilateral2 ?: quadrilateral).orderVerticesByPosition()
            PopoverLayoutManager({ location }, { anchor }, { Size2(view.width, view.height) }).position(view, parent)
        }
    }
}
