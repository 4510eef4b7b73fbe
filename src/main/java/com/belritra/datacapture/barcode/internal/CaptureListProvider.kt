/*
 * Returns the BarcodeCountCaptureList captured at construction on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList

internal class CaptureListProvider(private val list: BarcodeCountCaptureList) : () -> BarcodeCountCaptureList {
    override fun invoke() = list
}
