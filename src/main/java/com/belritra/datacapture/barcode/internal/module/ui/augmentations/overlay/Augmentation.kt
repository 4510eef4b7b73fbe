package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight

/**
 * A highlight or an annotation of a tracked item, together with the view that shows it.
 */
sealed class Augmentation {

    abstract val view: View

    /**
     * As a data class, two of these are equal only when both the highlight and the view are equal.
     */
    data class HighlightAugmentation(val highlight: Highlight, override val view: View) : Augmentation() {
        /**
         * Whether the highlight is placed at the location that ignores the license; none does.
         */
        fun highlightIgnoresLicense(): Boolean = false
    }

    /**
     * Equality compares both the annotation and the view, as for highlights.
     */
    data class AnnotationAugmentation(val annotation: Annotation, override val view: View) : Augmentation() {
        /**
         * Whether the annotation is placed at the location that ignores the license; none does.
         */
        fun annotationIgnoresLicense(): Boolean = false
    }
}
