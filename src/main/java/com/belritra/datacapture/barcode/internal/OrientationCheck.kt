/*
 * Reports whether the context's current configuration orientation equals 2; the value is read
 * again on each call.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

internal class OrientationCheck(private val context: Context) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return this.context.getResources().getConfiguration().orientation == 2
    }
}
