/*
 * A shared gesture listener that drops every event, for slots that need a listener but should
 * react to nothing.
 */
package com.belritra.datacapture.barcode.internal

internal class IgnoreGestureEventListener : (GestureEvent) -> Unit {
    override fun invoke(event: GestureEvent) = Unit

    companion object {
        @JvmField
        val INSTANCE = IgnoreGestureEventListener()
    }
}
