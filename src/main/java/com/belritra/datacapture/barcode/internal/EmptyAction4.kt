/*
 * A shared no-argument callback that does nothing, for places that need an action but have none.
 */
package com.belritra.datacapture.barcode.internal

internal class EmptyAction4 : () -> Unit {
    companion object {
        @JvmField
        val INSTANCE = EmptyAction4()
    }

    override fun invoke() = Unit
}
