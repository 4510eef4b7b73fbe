/*
 * Holds one recognized text result and converts it into the native component form, which the
 * capture layer shares with barcodes.
 */
package com.belritra.datacapture.usi.capture.component.text

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.usi.capture.component.ScannedComponent
import com.belritra.datacapture.usi.capture.data.ScannedComponentIdentifier
import com.belritra.datacapture.usi.capture.data.TextIdentifier
import com.belritra.datacapture.usi.data.ScannedComponentType
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedComponent
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedText

class ScannedText internal constructor(
    override val identifier: ScannedComponentIdentifier,
    override val definitionIdentifier: TextIdentifier,
    override val location: Quadrilateral,

    /**
     * The text that was scanned.
     */
    val text: String,
) : ScannedComponent<TextIdentifier> {

    /**
     * Only the text string goes into NativeScannedText. The wrapper gets the raw identifier
     * values, the location and the TEXT tag, then null in the barcode slot, the text payload next,
     * and null last.
     */
    fun toNative(): NativeScannedComponent {
        val nativeScannedText = NativeScannedText(
            text
        )

        return NativeScannedComponent(
            identifier.identifier,
            definitionIdentifier.identifier,
            location,
            ScannedComponentType.TEXT,
            null,
            nativeScannedText,
            null,
        )
    }
}
