/*
 * Forwards a single scan button tap to the count view's UI listener. The view is reached through
 * the presenter's view holder. If the holder, its owner, the referenced view or the listener is
 * null, nothing happens.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewUiListener

internal class SingleScanTapHandler(
    val owner: BarcodeCountPresenter
) : Function0<Unit> {
    override fun invoke() {
        owner.viewHolder?.owner?.get()?.let { view: BarcodeCountView ->
            val uiListener: BarcodeCountViewUiListener? = view.uiListener
            uiListener?.onSingleScanButtonTapped(view)
        }
    }
}
