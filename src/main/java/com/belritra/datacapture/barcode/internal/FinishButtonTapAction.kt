/*
 * Holds a set of found items and, when invoked, passes that same set to the view listener's
 * finish-button callback.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewUiListener

internal class FinishButtonTapAction(
    private val view: BarcodeFindViewUiListener,
    private val itemsList: Set<BarcodeFindItem>
) : () -> Unit {

    override fun invoke() {
        view.onFinishButtonTapped(itemsList)
    }
}
