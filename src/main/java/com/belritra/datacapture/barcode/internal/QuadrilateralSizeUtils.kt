/*
 * Enlarges a quadrilateral to at least a minimum size while keeping its center and rotation. The
 * width is measured between the midpoints of the left and right edges, and the height between the
 * midpoints of the top and bottom edges.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.common.geometry.*
import com.belritra.datacapture.core.internal.sdk.extensions.*
import kotlin.math.max

fun Quadrilateral.enforceMinSize(minSize: Size2): Quadrilateral {
    val quadrilateral = this
    val topHorizontalVector = Vector(quadrilateral.centerLeft, quadrilateral.centerRight)
    val verticalVector = Vector(quadrilateral.topCenter, quadrilateral.bottomCenter)

    val originalWidth = topHorizontalVector.length
    val originalHeight = verticalVector.length

    // When both sides already meet the minimum, the same instance is returned unchanged.
    if (originalWidth >= minSize.width && originalHeight >= minSize.height) {
        return quadrilateral
    }

    // Each side grows on its own. For example, a 10 by 40 shape with a 20 by 20 minimum becomes 20
    // by 40.
    val enforcedWidth = max(originalWidth, minSize.width)
    val enforceHeight = max(originalHeight, minSize.height)

    // The offset makes the new unrotated rectangle's corner sit half the enforced size from the
    // original center, so both share a center.
    val offsetFromCenter = Point(-enforcedWidth / 2f, -enforceHeight / 2f)
    val newQuadrilateral = Quadrilateral(
        quadrilateral.center + offsetFromCenter,
        Size2(enforcedWidth, enforceHeight)
    )

    // Rotates the new rectangle about its center to follow the original horizontal vector.
    return newQuadrilateral.rotatedByVector(newQuadrilateral.center, topHorizontalVector)
}
