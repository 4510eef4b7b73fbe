/*
 * Wraps an InfoAnnotationFooter in a BarcodeArInfoAnnotationFooter, and passes a null footer
 * through as null so callers need no separate null check.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationFooter
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter

internal object BarcodeArFooterFactory : (InfoAnnotationFooter?) -> BarcodeArInfoAnnotationFooter? {
    override fun invoke(footer: InfoAnnotationFooter?): BarcodeArInfoAnnotationFooter? =
        footer?.let { BarcodeArInfoAnnotationFooter(it) }
}
