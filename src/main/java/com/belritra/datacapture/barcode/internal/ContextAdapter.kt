/*
 * Adapts the controller's button factory to a context-to-value function, returning whatever
 * createButton builds.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

internal class ContextAdapter(private val converter: RedoButtonController) : (Context) -> Any? {
    override fun invoke(context: Context): Any? {
        return converter.createButton(context)
    }
}
