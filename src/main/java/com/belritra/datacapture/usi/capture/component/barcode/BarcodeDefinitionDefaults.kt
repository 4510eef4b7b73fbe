/*
 * Default values shared by the Java-style builder and the DSL builder, so both start a definition
 * from the same state: mandatory, with no symbologies, preset or location, and with empty hidden
 * properties and regex lists.
 */
package com.belritra.datacapture.usi.capture.component.barcode

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset

public object BarcodeDefinitionDefaults {
    public const val OPTIONAL: Boolean = false
    public val SYMBOLOGIES: Set<Symbology> = setOf()
    public val PRESET: ScanComponentBarcodePreset? = null
    public val LOCATION: Quadrilateral? = null

    public const val HIDDEN_PROPERTIES: String = ""
    public val PATTERNS: List<String> = emptyList()
    public val DATA_TYPE_PATTERNS: List<String> = emptyList()
}
