/*
 * Immutable layout snapshot; data-class equality compares all four fields.
 */
package com.belritra.datacapture.barcode.internal

internal data class LayoutState(
    val hasLeftIcon: Boolean,
    val hasRightIcon: Boolean,
    val hasText: Boolean,
    val width: AnnotationWidth
)
