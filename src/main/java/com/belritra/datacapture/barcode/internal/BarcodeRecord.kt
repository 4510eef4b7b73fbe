package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

/**
 * The data of a barcode the engine read, and the global id the counting engine gave it.
 */
internal class BarcodeRecord(val data: String?, val globalId: Int?)

/**
 * Either value may be null and passes through unchanged.
 */
internal fun NativeBarcode.asBarcodeRecord(): BarcodeRecord = BarcodeRecord(utf8String, globalId)

/**
 * The colour with its alpha replaced, 0 to 255.
 */
internal fun Int.withAlpha(alpha: Int): Int = ColorUtils.withAlpha(this, alpha)
