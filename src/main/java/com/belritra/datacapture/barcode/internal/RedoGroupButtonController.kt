package com.belritra.datacapture.barcode.internal

import android.widget.RelativeLayout

/**
 * Where the count view puts the redo-group control: its layout helper and container, and the icon
 * that shows a group being redone.
 */
internal class RedoGroupButtonController(
    val layoutHelper: CountViewLayoutHelper,
    val container: RelativeLayout
) {
    /**
     * Null until the view places the icon.
     */
    var redoIconView: DeleteIconView? = null
}
