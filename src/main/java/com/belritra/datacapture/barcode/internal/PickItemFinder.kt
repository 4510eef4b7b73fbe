/*
 * Finds the tracked highlight item under a point. Items whose bounds contain the point are checked
 * first, and the one with the nearest bounds center wins. Only when no bounds match does it fall
 * back to quadrilateral hits. Those are ranked by the pickWeight of their pick state, then by
 * distance.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.center
import com.belritra.datacapture.core.common.geometry.contains
import com.belritra.datacapture.core.internal.sdk.common.geometry.contains
import com.belritra.datacapture.core.internal.sdk.extensions.distanceSquared
import kotlin.math.max

internal class PickItemFinder(
    private val trackedItems: Map<*, HighlightItem>
) : (Point) -> HighlightItem? {

    override fun invoke(location: Point): HighlightItem? {
        val collection = trackedItems.values

        collection.filter {
            it.bounds.contains(location)
        }.let { boundsMatches ->
            if (boundsMatches.isNotEmpty()) {
                // Squared distance ranks the same as distance. With the point at (10,10), a center
                // at (12,10) scores 4 and one at (10,15) scores 25, so the first is returned.
                return boundsMatches.minByOrNull { it.bounds.center.distanceSquared(location) }
            }
        }

        // Without a quad hit the result is null even if other items exist; with a hit, selection
        // ranges over the hits only.
        return collection.filter { item -> item.quad.quadrilateral.contains(location) }.let { matchedItems ->
            if (matchedItems.isEmpty()) {
                return null
            }

            // The weights are taken over the quad matches only
            val pickedItemsExist = matchedItems.any { it.pickState == BarcodePickState.TO_PICK }
            val ignoredItemsExist = matchedItems.any { it.pickState == BarcodePickState.IGNORE }

            var maxForAllStates = Float.MIN_VALUE
            var maxForButNotIgnoredStates = Float.MIN_VALUE
            for (item in matchedItems) {
                maxForAllStates = max(maxForAllStates, item.pickState.pickWeight())

                if (item.pickState != BarcodePickState.IGNORE) {
                    maxForButNotIgnoredStates =
                        max(maxForButNotIgnoredStates, item.pickState.pickWeight())
                }
            }

            // IGNORE weights are left out of the maximum only when the hits hold both a TO_PICK
            // and an IGNORE item. In every other mix, all hits' weights count.
            val estimatedMaxWeight = if (!pickedItemsExist || !ignoredItemsExist) {
                maxForAllStates
            } else {
                maxForButNotIgnoredStates
            }

            // Items that tie at the chosen weight are settled by the nearest bounds center, as in
            // the bounds pass.
            matchedItems
                .filter { it.pickState.pickWeight() == estimatedMaxWeight }
                .minByOrNull { it.bounds.center.distanceSquared(location) }
        }
    }
}
