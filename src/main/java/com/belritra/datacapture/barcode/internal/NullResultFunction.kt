/*
 * Ignores the popover listener it receives and always returns null; one shared instance is
 * provided.
 */
package com.belritra.datacapture.barcode.internal

internal class NullResultFunction : Function1<PopoverEventListener, Any?> {
    override fun invoke(listener: PopoverEventListener): Any? {
        return null
    }

    companion object {
        val instance = NullResultFunction()
    }
}
