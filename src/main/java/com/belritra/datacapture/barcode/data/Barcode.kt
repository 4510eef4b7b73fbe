package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * A recognized barcode: its data, symbology and location in the frame.
 */
class Barcode internal constructor(private val impl: NativeBarcode) {

    @NativeImpl
    internal fun _impl(): NativeBarcode = impl

    /**
     * The id the counting engine gave the barcode; null when it was not counted.
     */
    internal val globalId: Int?
        get() = impl.globalId

    /**
     * The data of the barcode as a UTF-8 string, or null when it is not valid UTF-8.
     */
    val data: String?
        get() = impl.utf8String

    val symbology: Symbology
        get() = impl.symbology

    /**
     * The location of the barcode in frame coordinates.
     */
    val location: Quadrilateral
        get() = impl.location

    /**
     * Names the barcode by its symbology and data, the same for every read of the same barcode.
     */
    internal fun uniqueHash(): String = "${symbology.name}:$data"
}
