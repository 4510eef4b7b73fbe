/*
 * Decides whether a tap at a point belongs to a given drawer's status icon. It walks
 * layout.drawingData in key order and checks only the entries after the drawer's own.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.common.geometry.contains

internal class StatusIconTapFilter(
    private val layout: BarcodePickHighlightLayout
) : (Point, Int) -> Boolean {

    // A tap is rejected when an icon that comes after the drawer's own entry contains the point.
    override fun invoke(
        point: Point,
        drawerBarcodePickId: Int
    ): Boolean {
        // Entries before the drawer's id are ignored. If the id is never found, no entry is
        // checked and the tap is accepted.
        var drawerFound = false
        // Example: keys 3, 7, 9 and drawer 7 means only entry 9 is checked, and a point inside 9's
        // quadrilateral rejects the tap.
        for (barcodePickId in layout.drawingData.keys) {
            when {
                barcodePickId == drawerBarcodePickId -> {
                    drawerFound = true
                }
                drawerFound -> {
                    // Entries without drawData or a quadrilateral are skipped.
                    val quadrilateral = layout.drawingData[barcodePickId]?.drawData?.quadrilateral
                        ?: continue
                    if (quadrilateral.contains(point)) {
                        return false
                    }
                }
                else -> {
                    continue
                }
            }
        }
        return true
    }
}
