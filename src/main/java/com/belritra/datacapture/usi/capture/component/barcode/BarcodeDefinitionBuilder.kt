/*
 * Java-style builder for a barcode definition. Each setter stores its value and returns the same
 * builder for chaining, and build creates the definition from the stored values. Fields that are
 * never set keep the values from the shared defaults object.
 */
package com.belritra.datacapture.usi.capture.component.barcode

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.usi.capture.data.BarcodeIdentifier
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset

public class BarcodeDefinitionBuilder(private val identifier: BarcodeIdentifier) {
    private var optional: Boolean = BarcodeDefinitionDefaults.OPTIONAL

    /**
     * Empty by default, so a definition built without setSymbologies lists no symbologies.
     */
    private var symbologies: Set<Symbology> = BarcodeDefinitionDefaults.SYMBOLOGIES
    private var preset: ScanComponentBarcodePreset? = BarcodeDefinitionDefaults.PRESET
    private var location: Quadrilateral? = BarcodeDefinitionDefaults.LOCATION

    private var hiddenProperties: String = BarcodeDefinitionDefaults.HIDDEN_PROPERTIES
    private var valueRegexes: List<String> = BarcodeDefinitionDefaults.PATTERNS
    private var anchorRegexes: List<String> = BarcodeDefinitionDefaults.DATA_TYPE_PATTERNS

    public fun setOptional(optional: Boolean): BarcodeDefinitionBuilder {
        this.optional = optional
        return this
    }

    public fun setSymbologies(symbologies: Set<Symbology>): BarcodeDefinitionBuilder {
        this.symbologies = symbologies
        return this
    }

    public fun setPreset(preset: ScanComponentBarcodePreset?): BarcodeDefinitionBuilder {
        this.preset = preset
        return this
    }

    /**
     * Null means no location is sent to the native side.
     */
    public fun setLocation(location: Quadrilateral?): BarcodeDefinitionBuilder {
        this.location = location
        return this
    }

    public fun setHiddenProperties(hiddenProperties: String): BarcodeDefinitionBuilder {
        this.hiddenProperties = hiddenProperties
        return this
    }

    public fun setValueRegexes(valueRegexes: List<String>): BarcodeDefinitionBuilder {
        this.valueRegexes = valueRegexes
        return this
    }

    public fun setAnchorRegexes(anchorRegexes: List<String>): BarcodeDefinitionBuilder {
        this.anchorRegexes = anchorRegexes
        return this
    }

    /**
     * Each call makes a new definition, but the collections are handed over as the same instances.
     * Definitions built from one builder therefore share them, and a mutable list passed to a
     * setter stays linked to every definition built from it.
     */
    public fun build(): BarcodeDefinition {
        return BarcodeDefinition(identifier, symbologies).also {
            it.optional = optional
            it.preset = preset
            it.location = location
            it.hiddenProperties = hiddenProperties
            it.valueRegexes = valueRegexes
            it.anchorRegexes = anchorRegexes
        }
    }
}
