package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcodeInfo
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.QUADRILATERAL_ZERO
import kotlin.jvm.JvmStatic

/**
 * Holds the data of barcode.
 */
class BarcodeInfo private constructor(
    internal val native: NativeBarcodeInfo
) {

    /**
     * Decoded as UTF-8 on every read, so invalid byte sequences become replacement characters
     * rather than failing.
     */
    val data: String
        get() = String(
            bytes = native.payload,
            charset = Charsets.UTF_8
        )

    val location: Quadrilateral
        get() = native.location

    val symbology: Symbology
        get() = native.symbology

    companion object {
        /**
         * Creates a BarcodeInfo for the given symbology with the given data.
         */
        @JvmStatic
        fun create(symbology: Symbology, data: String): BarcodeInfo {
            // Without a known location, the zero quadrilateral is used as the location.
            return create(symbology, data, QUADRILATERAL_ZERO)
        }

        /**
         * Creates a BarcodeInfo for the given symbology with the given data and location.
         */
        @JvmStatic
        fun create(symbology: Symbology, data: String, location: Quadrilateral): BarcodeInfo {
            // Stored as UTF-8 bytes, so reading data back returns the same string for any valid
            // input.
            val bytes = data.toByteArray(Charsets.UTF_8)

            val info = NativeBarcodeInfo(symbology, bytes, location)

            return BarcodeInfo(info)
        }
    }
}
