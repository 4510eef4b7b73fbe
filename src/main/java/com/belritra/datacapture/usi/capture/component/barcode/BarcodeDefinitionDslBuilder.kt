/*
 * Receiver for the barcodeDefinition block. Its public mutable properties start from the shared
 * defaults, and the internal build turns them into a definition once the block has run. It mirrors
 * the Java-style builder field for field.
 */
package com.belritra.datacapture.usi.capture.component.barcode

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.usi.capture.data.BarcodeIdentifier
import com.belritra.datacapture.usi.capture.data.UnifiedScannerMarker
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset

@UnifiedScannerMarker
public class BarcodeDefinitionDslBuilder internal constructor(
    private val identifier: BarcodeIdentifier
) {

    public var optional: Boolean = BarcodeDefinitionDefaults.OPTIONAL
    /**
     * Symbologies go to the definition constructor, while the other properties are set after
     * construction.
     */
    public var symbologies: Set<Symbology> = BarcodeDefinitionDefaults.SYMBOLOGIES
    public var preset: ScanComponentBarcodePreset? = BarcodeDefinitionDefaults.PRESET
    public var location: Quadrilateral? = BarcodeDefinitionDefaults.LOCATION

    public var hiddenProperties: String = BarcodeDefinitionDefaults.HIDDEN_PROPERTIES
    public var valueRegexes: List<String> = BarcodeDefinitionDefaults.PATTERNS
    public var anchorRegexes: List<String> = BarcodeDefinitionDefaults.DATA_TYPE_PATTERNS

    /**
     * Collections go over by reference, so the definition shares the lists and set assigned here.
     */
    internal fun build(): BarcodeDefinition = BarcodeDefinition(identifier, symbologies).also {
        it.optional = optional
        it.preset = preset
        it.location = location
        it.hiddenProperties = hiddenProperties
        it.valueRegexes = valueRegexes
        it.anchorRegexes = anchorRegexes
    }
}
