/*
 * A callback whose invocation does nothing.
 */
package com.belritra.datacapture.barcode.internal

object DefaultExitTapAction : Function0<Unit> {
    override fun invoke() {}
}
