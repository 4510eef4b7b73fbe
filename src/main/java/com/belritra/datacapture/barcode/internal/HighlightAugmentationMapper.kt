package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation

internal class HighlightAugmentationMapper(
    private val consumer: AugmentationCallback,
    private val context: HighlightViewConfig
) : (Highlight?) -> Unit {

    /**
     * A null highlight is passed on as null, so the consumer can remove the current augmentation.
     */
    override fun invoke(highlight: Highlight?) {
        consumer(
            highlight?.let {
                when (it) {
                    is ViewHighlight -> {
                        // View highlights reuse a pooled view of the same class when one exists.
                        val cachedView = context.highlightViewPool.acquireView(it::class)
                        val view = cachedView ?: it.createView(context.context)
                        // Binds the view, pooled or new, to the highlight that uses it now.
                        it.bindView(view)
                        Augmentation.HighlightAugmentation(it, view)
                    }
                    else -> Augmentation.HighlightAugmentation(it, it.createView(context.context))
                }
            }
        )
    }
}
