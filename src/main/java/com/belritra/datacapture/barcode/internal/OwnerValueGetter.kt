package com.belritra.datacapture.barcode.internal

/**
 * Returns the owner's track value, untyped, at the moment of each call.
 */
class OwnerValueGetter(val owner: AugmentationData) : Function0<Any?> {
    override fun invoke(): Any? {
        return owner.track
    }
}
