/*
 * Builds the scan progress view on demand: the presenter's container manager inflates a container
 * from a factory bound to that presenter.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class ScanProgressViewInflater(
    private val presenter: ScanProgressTracker
) : () -> View {

    override fun invoke(): View {
        return presenter.containerManager.inflateContainer(ScanProgressViewFactory(presenter))
    }
}
