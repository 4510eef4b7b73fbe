/*
 * Shared pixel sizes, insets and view ids, each computed once when the companion is first
 * initialised and then reused by every caller.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal sealed class ViewDimensions {

    companion object {

        val bigIconSize = 82.pxFromDp()
        val mediumIconSize = 62.pxFromDp()
        val wideSize = 140.pxFromDp()
        val smallIconSize = 32.pxFromDp()

        val buttonSize = 48.pxFromDp()
        /**
         * Half the pixel difference between the 48 dp button size and 40 dp, which centres a 40 dp
         * element inside the button.
         */
        val buttonInset = (buttonSize - 40.pxFromDp()) / 2
        val edgeMargin = 20.pxFromDp()
        val totalOffset = smallIconSize + buttonInset

        val labelSize = 28.pxFromDp()
        val mediumInset = mediumIconSize - 40.pxFromDp()
        val smallMargin = 12.pxFromDp()

        val padding = 20.pxFromDp()

        val shutterButtonSize = 80.pxFromDp()

        val wrapContentWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        val wrapContentHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        val firstViewId = View.generateViewId()
        val secondViewId = View.generateViewId()
    }
}
