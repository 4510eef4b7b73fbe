/*
 * Maps a footer to its infoAnnotationFooter; a null footer yields null instead of throwing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationFooter

internal object InfoAnnotationFooterExtractor : (BarcodeArInfoAnnotationFooter?) -> Any? {
    override fun invoke(footer: BarcodeArInfoAnnotationFooter?): Any? = footer?.infoAnnotationFooter
}
