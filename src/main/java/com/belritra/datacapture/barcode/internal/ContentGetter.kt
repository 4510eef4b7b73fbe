/*
 * Function object that returns the owner layout's current size, which may be null, on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Size2

internal class ContentGetter(private val owner: PopoverAnchorLayout) : () -> Size2? {

    override fun invoke() = owner.size
}
