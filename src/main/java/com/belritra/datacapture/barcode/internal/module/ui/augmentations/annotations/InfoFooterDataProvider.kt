/*
 * Builds HeaderFooterElementData from an InfoAnnotation's footer each time it is invoked, so the
 * result follows the annotation's current footer, width and tappability, and tapping the element
 * runs an InfoAnnotationHider on the same annotation.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.HeaderFooterElementData
import com.belritra.datacapture.barcode.internal.HeaderFooterElementWidth
import com.belritra.datacapture.barcode.internal.InfoAnnotationHider

internal class InfoFooterDataProvider(private val annotation: InfoAnnotation)
  : Function0<HeaderFooterElementData?> {

  override fun invoke(): HeaderFooterElementData? = annotation.run {
    // Reading footer once gives a non-null local for all six reads below; with no footer the call
    // yields null.
    val currentFooter = footer ?: return null
    HeaderFooterElementData(
      currentFooter.backgroundColor,
      currentFooter.icon,
      currentFooter.text,
      currentFooter.typeface,
      currentFooter.textSize,
      currentFooter.textColor,
      isEntireAnnotationTappable,
      HeaderFooterElementWidth.of(width),
      isHeader = false,
      elementTapped = InfoAnnotationHider(annotation)
    )
  }
}
