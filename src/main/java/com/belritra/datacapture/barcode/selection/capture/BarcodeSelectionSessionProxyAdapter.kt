/*
 * Turns the barcode lists of a native selection session into public Barcode lists, converting each
 * element with BarcodeNativeTypeFactory.
 */
package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSession

/**
 * Reads the native session on every call; barcodes come from the shared proxy cache.
 */
internal class BarcodeSelectionSessionProxyAdapter(private val nativeSession: NativeBarcodeSelectionSession) {

    /**
     * A new list is mapped on each call, and an empty native list gives an empty list.
     */
    fun getSelectedBarcodes(): List<Barcode> = nativeSession.selectedBarcodes.map { BarcodeNativeTypeFactory.convert(it) }

    fun getNewlySelectedBarcodes(): List<Barcode> =
        nativeSession.newlySelectedBarcodes.map { BarcodeNativeTypeFactory.convert(it) }

    /**
     * Backs the internal aimedBarcodes that the basic overlay draws.
     */
    fun getAimedBarcodes(): List<Barcode> = nativeSession.aimedBarcodes.map { BarcodeNativeTypeFactory.convert(it) }
}
