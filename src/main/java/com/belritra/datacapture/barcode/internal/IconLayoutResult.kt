package com.belritra.datacapture.barcode.internal

/**
 * Where a status icon goes in its container, in pixels, and whether an underlay is shown under it
 * and how far across.
 */
class IconLayoutResult(
    val offsetY: Int,
    val offsetX: Int,
    val showUnderlay: Boolean,
    val underlayOffsetX: Int,
)
