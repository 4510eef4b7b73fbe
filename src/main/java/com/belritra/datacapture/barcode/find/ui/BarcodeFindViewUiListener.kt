package com.belritra.datacapture.barcode.find.ui

import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

/**
 * Hears the taps on a find view's buttons.
 */
interface BarcodeFindViewUiListener {

    /**
     * [foundItems] are the items found in the search so far.
     */
    fun onFinishButtonTapped(foundItems: Set<BarcodeFindItem>)
}
