/*
 * Factory function that builds an IconButtonView for a given Context by handing it to the owner's
 * createButton.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

internal class ContextFactory(val owner: CountButtonState) : (Context) -> IconButtonView {
    override fun invoke(context: Context) = owner.createButton(context)
}
