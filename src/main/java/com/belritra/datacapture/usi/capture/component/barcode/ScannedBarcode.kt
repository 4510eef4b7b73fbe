/*
 * Holds one barcode result from a capture and turns it back into the native component form.
 * toNative packs the barcode-specific fields into a NativeScannedBarcode, then wraps that in a
 * NativeScannedComponent along with the shared identifier, definition identifier and location,
 * tagged as a barcode.
 */
package com.belritra.datacapture.usi.capture.component.barcode

import com.belritra.datacapture.barcode.data.CompositeFlag
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.common.buffer.EncodingRange
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.usi.capture.component.ScannedComponent
import com.belritra.datacapture.usi.capture.data.BarcodeIdentifier
import com.belritra.datacapture.usi.capture.data.ScannedComponentIdentifier
import com.belritra.datacapture.usi.data.ScannedComponentType
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedBarcode
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedComponent

class ScannedBarcode internal constructor(
    override val identifier: ScannedComponentIdentifier,
    override val definitionIdentifier: BarcodeIdentifier,
    override val location: Quadrilateral,
    val symbology: Symbology,
    val payloadData: ByteArray,
    val payloadString: String?,
    val addOnPayloadString: String?,
    val compositePayloadString: String?,
    val compositePayloadData: ByteArray?,
    val encodingRanges: List<EncodingRange>,
    val isGS1DataCarrier: Boolean,
    val compositeFlag: CompositeFlag,
    val isColorInverted: Boolean,
    val symbolCount: Int,
    val frameId: Long,
    val isStructuredAppend: Boolean,
) : ScannedComponent<BarcodeIdentifier> {

    /**
     * Both identifiers are unwrapped to their raw identifier values, while the location
     * quadrilateral is passed on unchanged.
     */
    fun toNative(): NativeScannedComponent {
        // The argument order differs from this class's constructor, with payloadString before
        // payloadData, so any change must follow the native constructor's order. encodingRanges is
        // converted to an ArrayList for the native call.
        val nativeScannedBarcode = NativeScannedBarcode(
            symbology,
            payloadString,
            payloadData,
            addOnPayloadString,
            compositePayloadString,
            compositePayloadData,
            encodingRanges.toArrayList(),
            isGS1DataCarrier,
            compositeFlag,
            isColorInverted,
            symbolCount,
            frameId,
            isStructuredAppend
        )

        // The barcode fills the fifth argument slot and the last two are null. ScannedText fills
        // only the sixth slot instead, so in both classes the type tag and the filled payload slot
        // go together.
        return NativeScannedComponent(
            identifier.identifier,
            definitionIdentifier.identifier,
            location,
            ScannedComponentType.BARCODE,
            nativeScannedBarcode,
            null,
            null
        )
    }
}
