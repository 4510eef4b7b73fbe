/*
 * Backs the textDefinition DSL. The configure lambda sets the public properties, then build copies
 * them onto a new TextDefinition.
 */
package com.belritra.datacapture.usi.capture.component.text

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.usi.capture.data.TextIdentifier
import com.belritra.datacapture.usi.capture.data.UnifiedScannerMarker
import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType

@UnifiedScannerMarker
class TextDefinitionDslBuilder(
    private val identifier: TextIdentifier
) {
    var optional: Boolean = TextDefinitionDefaults.OPTIONAL
    var location: Quadrilateral? = TextDefinitionDefaults.LOCATION
    var semantics: ScanComponentTextSemanticType = TextDefinitionDefaults.SEMANTICS
    var hiddenProperties: String = TextDefinitionDefaults.HIDDEN_PROPERTIES
    var valueRegexes: List<String> = TextDefinitionDefaults.PATTERNS
    var anchorRegexes: List<String> = TextDefinitionDefaults.DATA_TYPE_PATTERNS

    /**
     * PublishedApi lets the public inline textDefinition function call this internal build. The
     * regex lists are assigned rather than rebuilt, so the definition holds the same list objects
     * the caller supplied.
     */
    @PublishedApi
    internal fun build(): TextDefinition {
        // Each call creates a fresh TextDefinition, so one builder can produce several definitions
        // that share only those list objects.
        return TextDefinition(identifier).also {
            it.optional = optional
            it.location = location
            it.semantics = semantics
            it.hiddenProperties = hiddenProperties
            it.valueRegexes = valueRegexes
            it.anchorRegexes = anchorRegexes
        }
    }
}
