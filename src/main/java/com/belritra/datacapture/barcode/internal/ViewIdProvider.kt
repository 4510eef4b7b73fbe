/*
 * Returns a fresh view ID from View.generateViewId on each call.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal object ViewIdProvider : () -> Int {

    override fun invoke(): Int = View.generateViewId()
}
