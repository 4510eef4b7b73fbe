package com.belritra.datacapture.barcode.internal

import android.widget.RelativeLayout

/**
 * Where the count view shows the progress of a scan: its layout helper and container.
 */
internal class ScanProgressTracker(
    val layoutHelper: CountViewLayoutHelper,
    val container: RelativeLayout
)
