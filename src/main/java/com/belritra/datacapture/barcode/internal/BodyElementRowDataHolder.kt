/*
 * Immutable bundle of what one info-annotation body row needs: its component, whether the whole
 * annotation is tappable, its width and the icon-tap visibility handler.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

internal data class BodyElementRowDataHolder(
    val bodyElement: InfoAnnotationBodyComponent,
    val isEntireAnnotationTappable: Boolean,
    val width: AnnotationWidth,
    val iconTapped: InfoAnnotationVisibilityHandler
)
