package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus

/**
 * Hears a tap on a barcode's highlight, with how the barcode was scanned and stands to the list.
 */
internal typealias BarcodeViewClickedHandler =
    (TrackedBarcode, ScanState, ListMode, NativeBarcodeCountNotInListStatus) -> Unit
