/*
 * Adapts a no-argument ActionWrapper into a Boolean callback; the Boolean is ignored.
 */
package com.belritra.datacapture.barcode.internal

internal class BooleanCallbackAdapter(
    val callback: ActionWrapper
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        callback.invoke()
    }
}
