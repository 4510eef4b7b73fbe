/*
 * Sets an ImageView's drawable from the held icon, resolved against that view's context; a null
 * icon clears the image.
 */
package com.belritra.datacapture.barcode.internal

import android.widget.ImageView
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon

class BelritraIconImageSetter(private val icon: BelritraIcon?) : (ImageView) -> Unit {

    override fun invoke(v: ImageView) {
        val resolvedIcon = icon?.let {
            it.getDrawable(v.context)
        }
        v.setImageDrawable(resolvedIcon)
    }
}
