/*
 * Clears the DeleteIconView's entranceStarted flag, then runs the optional callback, or skips it
 * when it is null.
 */
package com.belritra.datacapture.barcode.internal

internal class ResetStateAction(
    val owner: DeleteIconView,
    val callback: Function0<Unit>?
) : Function0<Unit> {

    override fun invoke() {
        owner.entranceStarted = false
        callback?.invoke()
    }
}
