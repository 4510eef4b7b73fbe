/*
 * Checks whether a highlight or annotation instance is one of a fixed set of known classes, and
 * whether a view is ready for display. Each registration check compares the instance's exact
 * runtime class with a private array, so a subclass of a listed class does not match. If there is
 * no match and the class lives under the matching augmentations package, the check throws
 * IllegalStateException. A class added to that package must therefore also be added to its array.
 * Classes from any other package just return false.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.ResponsiveAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.RectangleHighlight

internal object AugmentationClasses {

    /**
     * Returns true only when the view has a parent, is attached to a window and has been laid out
     * with non-zero width and height. A view that is attached but not yet measured returns false.
     */
    fun View.isViewAttached(): Boolean {
        return parent != null && isAttachedToWindow && width > 0 && height > 0
    }

    private val HIGHLIGHT_CLASSES: Array<Class<out Highlight>> = arrayOf(
        RectangleHighlight::class.java,
        CircleHighlight::class.java,
        HighlightDotViewProvider::class.java,
        TagHighlight::class.java,
        QuadHighlightItem::class.java,
        CountHighlight::class.java,
    )

    fun Highlight.isHighlightRegistered(): Boolean {
        val highlightClass = this::class.java

        // Matches on class equality, so a subclass of a listed class is not counted as registered.
        if (highlightClass in HIGHLIGHT_CLASSES) {
            return true
        }

        // A class with no package information returns false without reaching the check.
        val pkg = highlightClass.`package`?.name ?: return false
        check(!pkg.startsWith("com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights")) {
            "`${highlightClass.simpleName}` class with package `$pkg` should be registered in `HIGHLIGHT_CLASSES`"
        }
        return false
    }

    private val ANNOTATION_CLASSES: Array<Class<out Annotation>> = arrayOf(
        InfoAnnotation::class.java,
        PopoverAnnotation::class.java,
        StatusIconAnnotation::class.java,
        ResponsiveAnnotation::class.java,
    )

    /**
     * Mirrors isHighlightRegistered for annotations, using ANNOTATION_CLASSES and the annotations
     * package prefix.
     */
    fun Annotation.isAnnotationRegistered(): Boolean {
        val annotationClass = this::class.java

        if (annotationClass in ANNOTATION_CLASSES) {
            return true
        }

        val pkg = annotationClass.`package`?.name ?: return false
        check(!pkg.startsWith("com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations")) {
            "`${annotationClass.simpleName}` class with package `$pkg` should be registered in `ANNOTATION_CLASSES`"
        }
        return false
    }
}
