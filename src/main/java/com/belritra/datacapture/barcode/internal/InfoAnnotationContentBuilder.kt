package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation

/**
 * Builds the content fresh on each call. Each body component gets its own visibility handler keyed
 * by its list index, so reordering components changes which handler governs which item.
 */
internal class InfoAnnotationContentBuilder(
    private val annotation: InfoAnnotation
) : () -> InfoAnnotationContent {
    override fun invoke(): InfoAnnotationContent {
        return InfoAnnotationContent(
            annotation.backgroundColor(),
            annotation.width(),
            annotation.bodyComponents()
                .mapIndexed { index, component ->
                    InfoAnnotationBodyItem(
                        infoAnnotationBodyComponent = component,
                        theme = annotation.theme(),
                        width = annotation.width(),
                        visibilityHandler = InfoAnnotationVisibilityHandler(
                            componentIndex = index,
                            infoAnnotation = annotation,
                            infoAnnotationComponent = component
                        )
                    )
                }
        )
    }
}
