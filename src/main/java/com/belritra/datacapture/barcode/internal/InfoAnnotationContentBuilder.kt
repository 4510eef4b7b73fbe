/*
 * Builds an InfoAnnotationContent from an InfoAnnotation, reading its background color, width and
 * body at the moment of each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation

internal class InfoAnnotationContentBuilder(
    private val annotation: InfoAnnotation
) : () -> InfoAnnotationContent {
    override fun invoke(): InfoAnnotationContent {
        // The body is mapped in order into a new ArrayList with one row per element, and each row
        // carries its zero-based index to its icon-tap handler, so the third element gets index 2.
        // Every row also shares the annotation's width and its whole-annotation tappable flag.
        return InfoAnnotationContent(
            annotation.backgroundColor,
            annotation.width,
            ArrayList(annotation.body
                .mapIndexed { index, component ->
                    BodyElementRowDataHolder(
                        bodyElement = component,
                        isEntireAnnotationTappable = annotation.isEntireAnnotationTappable,
                        width = annotation.width,
                        iconTapped = InfoAnnotationVisibilityHandler(
                            index = index,
                            annotation = annotation,
                            component = component
                        )
                    )
                })
        )
    }
}
