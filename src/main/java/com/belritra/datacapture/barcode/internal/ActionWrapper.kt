/*
 * Runs the wrapped function and discards its result, so it can serve as () -> Unit.
 */
package com.belritra.datacapture.barcode.internal

internal class ActionWrapper(
    private val action: () -> Any?,
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
