package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.async.Callback

/**
 * Gives the callback the value it was made with.
 */
internal class ProcessedCallback(
    private val callback: Callback<Boolean>,
    private val value: Boolean
) : () -> Unit {
    /**
     * Runs the callback with the same fixed value on every invocation.
     */
    override fun invoke() {
        callback.run(value)
    }
}
