package com.belritra.datacapture.barcode.internal

import android.widget.RelativeLayout

/**
 * Where the count view puts the redo-group control: its layout helper and container.
 */
internal class RedoGroupButtonController(
    val layoutHelper: CountViewLayoutHelper,
    val container: RelativeLayout
)
