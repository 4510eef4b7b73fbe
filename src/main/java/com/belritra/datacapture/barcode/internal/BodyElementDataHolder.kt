/*
 * Groups a body's background color, width and untyped element list.
 */
package com.belritra.datacapture.barcode.internal

import java.util.ArrayList

internal data class BodyElementDataHolder(
    val backgroundColor: Int,
    val width: AnnotationWidth,
    val bodyElements: ArrayList<*>
)
