/*
 * Describes a text field for the scanner to look for and translates it to and from the native
 * definition. Instances come from the builder or from fromNative, and both start from
 * TextDefinitionDefaults. The properties stay mutable afterwards, and toNative reads their current
 * values on each call.
 */
package com.belritra.datacapture.usi.capture.component.text

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.toQuadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.toRect
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.usi.capture.component.ScanComponentDefinition
import com.belritra.datacapture.usi.capture.data.TextIdentifier
import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentDefinition
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentLocation
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentTextDefinition
import com.belritra.datacapture.usi.internal.module.data.ScanComponentType
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType

/**
 * Defines a text component to scan.
 */
class TextDefinition internal constructor(
    override val identifier: TextIdentifier,
) : ScanComponentDefinition<TextIdentifier> {

    /**
     * This is kept as a flag here but sent to native as a count of mandatory instances: false
     * becomes 1 and true becomes 0.
     */
    override var optional: Boolean = TextDefinitionDefaults.OPTIONAL

    /**
     * The location of the text component, or null if none is set.
     */
    override var location: Quadrilateral? = TextDefinitionDefaults.LOCATION

    /**
     * The semantic type of this text component.
     */
    var semantics: ScanComponentTextSemanticType = TextDefinitionDefaults.SEMANTICS

    /**
     * Hidden properties passed on to the native definition.
     */
    var hiddenProperties: String = TextDefinitionDefaults.HIDDEN_PROPERTIES

    /**
     * Regexes for the scanned value of this component.
     */
    var valueRegexes: List<String> = TextDefinitionDefaults.PATTERNS

    /**
     * Regexes for the text adjacent to this component.
     */
    var anchorRegexes: List<String> = TextDefinitionDefaults.DATA_TYPE_PATTERNS

    internal fun toNative(): NativeScanComponentDefinition {
        // Copying the mutable property into a local gives the null check in let a stable value to
        // work on.
        val definitionLocation = location

        val nativeComponentTextDefinition = NativeScanComponentTextDefinition(
            semantics,
        )

        // Arguments in order: raw identifier, mandatory count, hidden properties, value regexes,
        // optional location, anchor regexes, component type, a null barcode slot, then the text
        // definition. As fromNative shows, value regexes travel as patterns and anchor regexes as
        // dataTypePatterns.
        return NativeScanComponentDefinition(
            identifier.identifier,
            if (optional) 0 else 1,
            hiddenProperties,
            valueRegexes.toArrayList(),
            definitionLocation?.let {
                // The quadrilateral is converted with toRect and tagged FROM_RECT. fromNative
                // reads back only that rect, so the location that comes back is the rect's
                // quadrilateral form.
                NativeScanComponentLocation(
                    ScanLocationFieldLocationType.FROM_RECT,
                    it.toRect()
                )
            },
            anchorRegexes.toArrayList(),
            ScanComponentType.TEXT,
            null,
            nativeComponentTextDefinition
        )
    }

    companion object {
        @JvmStatic
        fun builder(identifier: TextIdentifier): TextDefinitionBuilder {
            return TextDefinitionBuilder(identifier)
        }

        /**
         * Rebuilds a definition through the builder and falls back to defaults where native values
         * are null. A missing text part gives CUSTOM semantics, missing dataTypePatterns give an
         * empty anchor list, and a missing location or rect gives null. optional is true only when
         * numberOfMandatoryInstances is exactly 0, so a count of 1 or 2 both read as mandatory.
         */
        @JvmStatic
        internal fun fromNative(definition: NativeScanComponentDefinition): TextDefinition {
            val identifier = TextIdentifier(definition.identifier)

            return TextDefinitionBuilder(identifier)
                .setSemantics(definition.text?.textSemantics ?: TextDefinitionDefaults.SEMANTICS)
                .setValueRegexes(definition.patterns)
                .setAnchorRegexes(definition.dataTypePatterns ?: emptyList())
                .setHiddenProperties(definition.hiddenProperties)
                .setOptional(definition.numberOfMandatoryInstances == 0)
                .setLocation(definition.location?.rect?.toQuadrilateral())
                .build()
        }
    }
}
