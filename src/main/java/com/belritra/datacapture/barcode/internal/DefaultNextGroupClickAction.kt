package com.belritra.datacapture.barcode.internal

/**
 * The next-group button does nothing until its presenter gives it an action.
 */
internal object DefaultNextGroupClickAction : () -> Unit {
    /**
     * A tap before the presenter sets an action has no effect.
     */
    override fun invoke() {
    }
}
