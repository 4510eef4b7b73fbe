package com.belritra.datacapture.barcode.internal

internal class ContentGetter(private val owner: PopoverAnchorLayout) : () -> Size {

    /**
     * Read on each call, so it always returns the current size.
     */
    override fun invoke() = owner.size
}
