package com.belritra.datacapture.barcode.internal

import android.widget.FrameLayout

/**
 * The container the count view shows user guidance in.
 */
internal class BarcodeCountUserGuidanceController(val container: FrameLayout)
