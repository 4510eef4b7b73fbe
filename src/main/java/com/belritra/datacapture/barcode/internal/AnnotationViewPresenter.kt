package com.belritra.datacapture.barcode.internal

import android.widget.FrameLayout

/**
 * The container the count view shows annotations in.
 */
internal class AnnotationViewPresenter(val container: FrameLayout)
