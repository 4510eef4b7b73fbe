package com.belritra.datacapture.barcode.internal

/**
 * The side of a tracked item's location where an annotation is placed.
 */
enum class AnnotationPosition {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}

/**
 * The same sides, under the names the annotation kinds use for them.
 */
typealias AnnotationAnchor = AnnotationPosition
/**
 * These are aliases, not new types, so values pass between them unconverted.
 */
typealias LabelPosition = AnnotationPosition
typealias PopoverAnchor = AnnotationPosition
