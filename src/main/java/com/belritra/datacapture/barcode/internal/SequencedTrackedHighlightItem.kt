/*
 * Tracked item for one tray position in a sequence, labelled with that position's tray key and
 * drawn as a small square at a point.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.SequencedTrackedItem
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class SequencedTrackedHighlightItem(
    internal val sequencedTray: SequencedTrackedTray,
    location: Int,
    private val point: Point
) : SequencedTrackedItem {

    /**
     * The key is read once at construction, and the same string serves as both the text and the
     * identifier.
     */
    private val itemLabel = sequencedTray.getTrayKey(location)

    override fun getRotatedQuadrilateral(): Quadrilateral = getQuadrilateral()

    override fun getText(): String = itemLabel

    override fun getQuadrilateral(): Quadrilateral {
        // A 2 by 2 square centered on the point. For (5,5), the corners are (4,4), (6,4), (6,6)
        // and (4,6), and the rotated form is this same square.
        return Quadrilateral(
            Point(point.x - 1f, point.y - 1f),
            Point(point.x + 1f, point.y - 1f),
            Point(point.x + 1f, point.y + 1f),
            Point(point.x - 1f, point.y + 1f),
        )
    }

    override fun getIdentifier(): String = itemLabel
}
