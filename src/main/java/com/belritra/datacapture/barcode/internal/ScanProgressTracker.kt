package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.RelativeLayout

/**
 * Where the count view shows the progress of a scan: its layout helper and container, and the
 * spinner it shows there.
 */
internal class ScanProgressTracker(
    val layoutHelper: CountViewLayoutHelper,
    val container: RelativeLayout
) {
    val containerManager = ViewContainerManager(container)

    /**
     * Returns a fresh spinner on each call. The tracker keeps no reference to it.
     */
    fun createView(context: Context): ProgressView = ProgressView(context)
}
