/*
 * Adapts a nullable Callback<Boolean> to a Kotlin function; when no callback was given, invoking
 * it does nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.async.Callback

internal class BooleanCallbackInvoker(private val callback: Callback<Boolean>?) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        val callback = this.callback
        if (callback != null) {
            callback.run(value)
        }
    }
}
