/*
 * On each call, resolves the icon to a drawable with the holder's own context and sets it on the
 * holder's icon view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon


internal class IconImageUpdater(
    private val imageHolder: StatusIconChildView,
    private val icon: BelritraIcon
) : () -> Unit {
    override fun invoke() =
        imageHolder.iconView.setImageDrawable(icon.getDrawable(imageHolder.context))
}
