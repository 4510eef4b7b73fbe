/*
 * Factory function that creates a ProgressView for a Context through the owner's createView.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

internal class ScanProgressViewFactory(val owner: ScanProgressTracker) : (Context) -> ProgressView {
    override fun invoke(context: Context) = owner.createView(context)
}
