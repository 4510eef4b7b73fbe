package com.belritra.datacapture.barcode.internal

/**
 * Places a status icon on its highlight, and sizes it.
 */
interface IconLayoutBehaviour {

    /**
     * The offsets are measured within the icon's container.
     */
    fun computePosition(viewHolder: StatusIconHost, drawData: StatusIconDrawData): IconLayoutResult

    fun computeIconSize(viewHolder: StatusIconHost, drawData: StatusIconDrawData): Int
}
