/*
 * Reports false to the wrapped callback when invoked, and does nothing if the callback is null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.async.Callback

internal class FalseCallbackInvoker(
    private val callback: Callback<Boolean>?
) : () -> Unit {

    override fun invoke() {
        callback?.run(false)
    }
}
