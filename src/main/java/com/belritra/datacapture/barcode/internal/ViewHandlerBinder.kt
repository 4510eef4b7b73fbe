/*
 * Points any given popover anchor layout at the one annotation position fixed at construction.
 */
package com.belritra.datacapture.barcode.internal

internal class ViewHandlerBinder(private val target: AnnotationPosition) : (PopoverAnchorLayout) -> Unit {
    override fun invoke(anchorLayout: PopoverAnchorLayout) {
        anchorLayout.anchor = target
    }
}
