/*
 * Supplier that returns the same capture list, given at construction, on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList

internal class ListProvider(val list: BarcodeCountCaptureList) : () -> BarcodeCountCaptureList {
    override fun invoke() = list
}
