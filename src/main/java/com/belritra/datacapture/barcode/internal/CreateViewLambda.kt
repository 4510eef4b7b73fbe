/*
 * Adapts a BarcodeCountUserGuidanceController to a (Context) -> View function by forwarding each
 * call to its createView.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

private class CreateViewLambda(private val owner: BarcodeCountUserGuidanceController) : (Context) -> View {
    override fun invoke(context: Context): View =
        owner.createView(context)
}
