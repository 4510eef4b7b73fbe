/*
 * Sets one fixed icon on whatever ImageView is passed in, resolving it without its background in
 * that view's context.
 */
package com.belritra.datacapture.barcode.internal

import android.widget.ImageView
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawableIgnoringBackground
import com.belritra.datacapture.core.ui.icon.BelritraIcon

internal class IconDrawableUpdateTask(private val icon: BelritraIcon?) : (ImageView) -> Unit {
    override operator fun invoke(view: ImageView) {
        // A null icon yields a null drawable, which clears the view's image.
        view.setImageDrawable(icon?.getDrawableIgnoringBackground(view.context))
    }
}
