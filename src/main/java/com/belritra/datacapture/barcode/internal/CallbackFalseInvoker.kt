/*
 * Function value that reports false to an optional Boolean callback and does nothing when the
 * callback is null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.async.Callback

internal class CallbackFalseInvoker(private val callback: Callback<Boolean>?) : () -> Unit {
    override fun invoke() {
        callback?.run(false)
    }
}
