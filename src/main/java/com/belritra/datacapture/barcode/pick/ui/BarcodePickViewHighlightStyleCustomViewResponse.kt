package com.belritra.datacapture.barcode.pick.ui

import android.view.View

/**
 * The view drawn over an item, and its status icon.
 */
class BarcodePickViewHighlightStyleCustomViewResponse @JvmOverloads constructor(
    val view: View,
    val statusIconStyle: BarcodePickStatusIconStyle? = null,
)
