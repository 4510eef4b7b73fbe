/*
 * Ignores the context and always returns null, so no control is created.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.core.ui.control.Control

internal object NullContextFunction : (Context) -> Control? {
    override fun invoke(context: Context): Control? = null
}
