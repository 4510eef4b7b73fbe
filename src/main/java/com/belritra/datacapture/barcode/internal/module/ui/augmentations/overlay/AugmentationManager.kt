/*
 * Declares the manager of augmentations: adding highlights for items, finding and removing them by
 * id, clearing, and starting or stopping.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import com.belritra.datacapture.barcode.internal.AnnotationRenderer
import com.belritra.datacapture.barcode.internal.AugmentedItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight

internal interface AugmentationManager {

    fun addHighlights(list: List<AugmentedItem>)

    fun clear()

    /**
     * Null when no highlight matches.
     */
    fun getHighlight(sourceId: String): Highlight?

    val highlightStore: AnnotationRenderer

    fun removeHighlight(id: String)

    fun start()

    fun stop()
}
