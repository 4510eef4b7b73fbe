/*
 * Builds HeaderFooterElementData from an InfoAnnotation's header each time it is invoked, marked
 * as a header, so the result follows the annotation's current header, width and tappability, and
 * tapping it runs an InfoAnnotationShowAction on the same annotation.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.HeaderFooterElementData
import com.belritra.datacapture.barcode.internal.HeaderFooterElementWidth
import com.belritra.datacapture.barcode.internal.InfoAnnotationShowAction

internal class InfoHeaderDataProvider(private val annotation: InfoAnnotation)
  : Function0<HeaderFooterElementData?> {

  override fun invoke(): HeaderFooterElementData? = annotation.run {
    // Reading header once gives a non-null local for all six reads below; with no header the call
    // yields null.
    val currentHeader = header ?: return null
    HeaderFooterElementData(
      currentHeader.backgroundColor,
      currentHeader.icon,
      currentHeader.text,
      currentHeader.typeface,
      currentHeader.textSize,
      currentHeader.textColor,
      isEntireAnnotationTappable,
      HeaderFooterElementWidth.of(width),
      isHeader = true,
      elementTapped = InfoAnnotationShowAction(annotation)
    )
  }
}
