/*
 * Loads a drawable for a resource id once and caches it, treats icons with the same id as equal,
 * and serializes an icon by rendering it with PickIconRenderer and Base64-encoding the result.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.drawable.Drawable
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64

internal class ResourceIcon( private val resourceId: Int) : BarcodePickIcon {
    private var drawable: Drawable? = null

    /**
     * The first call loads from the given context. Later calls return the cached drawable whatever
     * context they get. A null load is retried on the next call.
     */
    override fun getDrawable(context: Context): Drawable? {
        val d = drawable
        if (d == null) {
            drawable = context.getDrawable(resourceId)
            return drawable
        }
        return d
    }

    /**
     * Only resourceId counts, so icons with the same id are equal whether or not either has cached
     * its drawable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceIcon

        return resourceId == other.resourceId
    }

    override fun hashCode(): Int = resourceId

    /**
     * Returns null when rendering yields null.
     */
    override fun toJson(): String? =
            PickIconRenderer.render(
                    this,
                    AppAndroidEnvironment.applicationContext
            )?.toBase64()
}
