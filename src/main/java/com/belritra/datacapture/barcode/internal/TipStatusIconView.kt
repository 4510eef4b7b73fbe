/*
 * ImageView for the status icon tip that starts hidden and shows its tip drawable inside a ripple.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageView

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class TipStatusIconView(context: Context) : ImageView(context) {

    init {
        // Every instance gets the same fixed id.
        id = R.id.sc_ar_status_icon_tip
        // Stays GONE, and so takes no layout space, until something shows it.
        visibility = View.GONE
        // 4 dp converted to pixels for this context's screen density.
        elevation = pxFromDp(4f, context)
        val tipDrawable = context.getDrawable(R.drawable.sc_barcode_ar_status_icon_tip)
        // The ripple uses the default ripple color over the tip drawable, with no mask layer.
        setImageDrawable(
            RippleDrawable(
                ColorStateList.valueOf(
                    context.getColor(com.belritra.datacapture.core.R.color.sc_default_ripple)
                ),
                tipDrawable,
                null,
            )
        )
    }
}
