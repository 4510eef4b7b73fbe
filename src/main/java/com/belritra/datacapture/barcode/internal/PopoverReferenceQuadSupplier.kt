/*
 * Supplies the owner's current referenceQuad, which is read again on every call.
 */
package com.belritra.datacapture.barcode.internal

class PopoverReferenceQuadSupplier(
    private val owner: PopoverAnchorLayout,
) : () -> Any? {
    override fun invoke(): Any? {
        return owner.referenceQuad
    }
}
