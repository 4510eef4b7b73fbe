package com.belritra.datacapture.barcode.internal

/**
 * Reports the owner's size at call time.
 */
private class OwnerFieldLambda(private val owner: PickStatusView) : () -> Int {
    override fun invoke(): Int = owner.size
}
