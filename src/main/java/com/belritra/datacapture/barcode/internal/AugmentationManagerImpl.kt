package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

/**
 * The augmentations of items of type T: each item given to [update] gets the highlight and
 * annotation its callbacks request, drawn on [overlay] where the item is.
 */
internal class AugmentationManagerImpl<T : AugmentedItem>(private val manager: OverlayAugmentationManager) {

    /** The highlights shown. */
    val highlights = Highlights()

    /** The items now tracked; the items no longer given lose their augmentations. */
    fun update(items: List<T>) {
        // The full list of items is passed on every call, not only the changes.
        manager.addHighlights(items)
    }

    fun overlay(): DataCaptureOverlay = manager.highlightStore

    fun getHighlight(identifier: String): Highlight? = manager.getHighlight(identifier)

    fun start() {
        manager.start()
    }

    fun stop() {
        manager.stop()
    }

    /** Removes every augmentation and lets go of the pooled views. */
    fun destroy() {
        // Destroying is only the manager's clear; no other teardown happens here.
        manager.clear()
    }

    inner class Highlights {
        /** Requests the highlight of every tracked item again. */
        fun refresh() {
            // Refreshing works by clearing the tracker's entries, not by asking each item for a
            // highlight directly.
            manager.augmentationTracker.clearAll()
        }
    }
}
