/*
 * Forwards a camera start result to an optional callback. When the callback is null, the result is
 * dropped.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.async.Callback

internal class CameraStartResultForwarder(
    private val callback: Callback<Boolean>?
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        callback?.run(it)
    }
}
