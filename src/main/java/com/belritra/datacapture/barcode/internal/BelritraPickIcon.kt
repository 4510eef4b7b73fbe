/*
 * Wraps an icon as a pick highlight icon: drawing is passed straight to the wrapped icon, and the
 * JSON form is the rendered icon encoded as Base64 text.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.drawable.Drawable
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A highlight icon made of an icon.
 */
internal data class BelritraPickIcon(private val icon: BelritraIcon) : BarcodePickIcon {

    override fun getDrawable(context: Context): Drawable = icon.getDrawable(context)

    /**
     * Renders with the application context, not a caller's context. A null render gives a null
     * result.
     */
    override fun toJson(): String? =
        PickIconRenderer.render(this, AppAndroidEnvironment.applicationContext)?.toBase64()
}
