package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation

/**
 * Receives the annotation requested for a track and passes it on with the view that shows it; a
 * null annotation passes nothing on.
 */
internal class TrackCompletionCallback(
    private val config: HighlightViewConfig,
    private val consumer: (Augmentation.AnnotationAugmentation) -> Unit
) : (Annotation?) -> Unit {

    override fun invoke(annotation: Annotation?) {
        annotation ?: return
        // bindView runs on pooled and freshly created views alike.
        val view = if (annotation is ViewAnnotation) {
            // View annotations reuse a pooled view of the same class when one exists, and bind it.
            (config.annotationViewPool.acquireView(annotation::class) ?: annotation.createView(config.context))
                .also { annotation.bindView(it) }
        } else {
            // Other annotations always get a new view and never come from the pool.
            annotation.createView(config.context)
        }
        // The consumer is called once per non-null annotation.
        consumer(Augmentation.AnnotationAugmentation(annotation, view))
    }
}
