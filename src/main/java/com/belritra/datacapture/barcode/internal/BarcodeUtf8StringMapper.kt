/*
 * Returns the barcode's UTF-8 string, or an empty string when it is null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

internal object BarcodeUtf8StringMapper : (NativeBarcode) -> String {
    override fun invoke(barcode: NativeBarcode) = barcode.utf8String ?: ""
}
