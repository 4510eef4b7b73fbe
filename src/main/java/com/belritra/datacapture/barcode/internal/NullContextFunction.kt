package com.belritra.datacapture.barcode.internal

import android.content.Context

internal object NullContextFunction : (Context) -> Any? {
    /**
     * Always returns null, whatever the context.
     */
    override fun invoke(context: Context): Any? = null
}
