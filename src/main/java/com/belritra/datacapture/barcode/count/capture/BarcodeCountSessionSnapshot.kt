/*
 * Wraps the engine's snapshot of a count and converts it to public types on each read. Only
 * fromNative builds one, and it is internal, so snapshots come from inside the module.
 */
package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSessionSnapshot
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

/**
 * What a barcode count had counted at one moment; later scans leave it as it is.
 */
class BarcodeCountSessionSnapshot private constructor(private val impl: NativeBarcodeCountSessionSnapshot) {

    /**
     * Each read converts the engine's list again, so keep the result rather than reading it in a
     * loop.
     */
    val recognizedBarcodes: List<Barcode>
        get() = impl.recognizedBarcodes.map { BarcodeNativeTypeFactory.convert(it) }

    val additionalBarcodes: List<Barcode>
        get() = impl.additionalBarcodes.map { BarcodeNativeTypeFactory.convert(it) }

    val frameSequenceId: Long
        get() = impl.frameSequenceId

    /**
     * The JSON text comes straight from the engine.
     */
    fun toJson(): String = impl.toJson()

    companion object {

        @JvmStatic
        internal fun fromNative(impl: NativeBarcodeCountSessionSnapshot) = BarcodeCountSessionSnapshot(impl)
    }
}
