package com.belritra.datacapture.barcode.internal

import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import java.lang.ref.WeakReference

/**
 * Holds the count view (weakly, so the presenter does not keep it alive) and the container its
 * controls are laid out in.
 */
internal class ViewHolder(
    val layoutHelper: CountViewLayoutHelper,
    val container: RelativeLayout
) {
    /**
     * Empty until a count view is set; get() returns null once the view is collected.
     */
    var owner: WeakReference<BarcodeCountView> = WeakReference(null)

    val viewReference: WeakReference<BarcodeCountView>
        get() = owner
}
