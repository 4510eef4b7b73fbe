/*
 * Adapts a Boolean callback to the pick view, forwarding each drawer flag to onDrawerDataUpdated.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class DrawerDataUpdateCallback(
    private val view: BarcodePickView
) : (Boolean) -> Unit {

    override operator fun invoke(showDrawer: Boolean) {
        view.onDrawerDataUpdated(showDrawer)
    }

}
