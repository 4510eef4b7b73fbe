package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.HeaderFooterElementData
import com.belritra.datacapture.barcode.internal.InfoAnnotationHider

/**
 * Builds footer element data on demand; null when the annotation has no footer.
 */
internal class InfoFooterDataProvider(private val annotation: InfoAnnotation)
  : Function0<HeaderFooterElementData?> {

  override fun invoke(): HeaderFooterElementData? = annotation.run {
    val currentFooter = footer ?: return null
    HeaderFooterElementData(
      currentFooter.backgroundColor,
      currentFooter.icon,
      currentFooter.text,
      currentFooter.textColor,
      currentFooter.textSize,
      currentFooter.typeface,
      isEntireAnnotationTappable,
      listener,
      showSeparator = false,
      onClickAction = InfoAnnotationHider(annotation)
    )
  }
}
