/*
 * Factory function that builds spark scan buttons through the controller's createView, so each new
 * button gets the controller's click listener.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

private class SparkScanButtonViewFactory(
    private val holder: SparkScanButtonController
) : Function1<Context, BaseContextView> {
    override fun invoke(context: Context): BaseContextView {
        return this.holder.createView(context)
    }
}
