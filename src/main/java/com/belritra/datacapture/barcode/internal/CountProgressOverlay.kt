package com.belritra.datacapture.barcode.internal

import android.widget.FrameLayout

/**
 * The container the count view shows its progress overlay in.
 */
internal class CountProgressOverlay(val container: FrameLayout)
