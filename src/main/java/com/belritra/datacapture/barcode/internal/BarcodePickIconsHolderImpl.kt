/*
 * Stores pick icons per pick state in two maps. The badge setters fill normalIcons, which
 * getTapIcon reads, and the icon setters fill highlightIcons, which getIcon reads. Each setter
 * turns its source (a BelritraIcon, a bitmap or a resource id) into a BarcodePickIcon through
 * BarcodePickIconFactory. Setting a state again replaces its earlier icon, whatever the source. A
 * state that was never set returns EmptyBarcodePickIcon from either getter.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Bitmap
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.ui.icon.BelritraIcon

class BarcodePickIconsHolderImpl : BarcodePickHighlightStyleIconsHolder {

    /**
     * Insertion-ordered map in which each state holds at most one icon, the last one set.
     */
    private val normalIcons = linkedMapOf<BarcodePickState, BarcodePickIcon>()
    private val highlightIcons = linkedMapOf<BarcodePickState, BarcodePickIcon>()

    override fun setBadgeIcon(icon: BelritraIcon, state: BarcodePickState) {
        // Badge setters fall back to EmptyBarcodePickBadgeIcon when the source gives nothing, while
        // highlight setters fall back to EmptyBarcodePickIcon.
        normalIcons[state] = BarcodePickIconFactory.fromBelritraIcon(icon, EmptyBarcodePickBadgeIcon)
    }

    override fun setBadgeIconBitmap(bitmap: Bitmap?, state: BarcodePickState) {
        // The state gets an entry even when the bitmap is null; what that entry holds is up to the
        // factory.
        normalIcons[state] = BarcodePickIconFactory.fromBitmap(bitmap, EmptyBarcodePickBadgeIcon)
    }

    override fun setBadgeIconResource(resourceId: Int, state: BarcodePickState) {
        normalIcons[state] = BarcodePickIconFactory.fromColor(resourceId, EmptyBarcodePickBadgeIcon)
    }

    override fun setIcon(icon: BelritraIcon, state: BarcodePickState) {
        highlightIcons[state] = BarcodePickIconFactory.fromBelritraIcon(icon, EmptyBarcodePickIcon)
    }

    override fun setIconBitmap(bitmap: Bitmap?, state: BarcodePickState) {
        highlightIcons[state] = BarcodePickIconFactory.fromBitmap(bitmap, EmptyBarcodePickIcon)
    }

    override fun setIconResource(resourceId: Int, state: BarcodePickState) {
        highlightIcons[state] = BarcodePickIconFactory.fromColor(resourceId, EmptyBarcodePickIcon)
    }

    override fun getIcon(state: BarcodePickState): BarcodePickIcon {
        return highlightIcons[state] ?: EmptyBarcodePickIcon
    }

    override fun getTapIcon(state: BarcodePickState): BarcodePickIcon {
        // A state with no badge icon set returns EmptyBarcodePickIcon, not EmptyBarcodePickBadgeIcon.
        return normalIcons[state] ?: EmptyBarcodePickIcon
    }
}
