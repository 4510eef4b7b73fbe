/*
 * On invoke, sets the controller's button text when a button exists, then runs onClick either way;
 * the ViewGroup argument is ignored.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class IconButtonTextAction(
    val owner: NextMapButtonController,
    val text: String,
    val onClick: () -> Unit
) : (ViewGroup) -> Unit {
    override fun invoke(view: ViewGroup) {
        owner.button?.text = text

        onClick()
    }
}
