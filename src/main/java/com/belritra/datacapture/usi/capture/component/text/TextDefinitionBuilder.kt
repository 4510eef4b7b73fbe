package com.belritra.datacapture.usi.capture.component.text

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.usi.capture.data.TextIdentifier
import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType

/**
 * Builds a TextDefinition step by step; each setter returns this so calls can be chained.
 */
class TextDefinitionBuilder internal constructor(
    private val identifier: TextIdentifier,
) {

    /**
     * Every field starts from TextDefinitionDefaults, so a definition built without any setter
     * matches the defaults of the DSL builder.
     */
    private var optional: Boolean = TextDefinitionDefaults.OPTIONAL

    private var location: Quadrilateral? = TextDefinitionDefaults.LOCATION

    private var semantics: ScanComponentTextSemanticType = TextDefinitionDefaults.SEMANTICS

    private var hiddenProperties: String = TextDefinitionDefaults.HIDDEN_PROPERTIES

    private var valueRegexes: List<String> = TextDefinitionDefaults.PATTERNS

    private var anchorRegexes: List<String> = TextDefinitionDefaults.DATA_TYPE_PATTERNS

    /**
     * Marks this definition as optional or mandatory.
     */
    fun setOptional(optional: Boolean): TextDefinitionBuilder {
        this.optional = optional
        return this
    }

    /**
     * Sets the location of the text component, or null for none.
     */
    fun setLocation(location: Quadrilateral?): TextDefinitionBuilder {
        this.location = location
        return this
    }

    /**
     * Sets the semantic type of this text component.
     */
    fun setSemantics(semantics: ScanComponentTextSemanticType): TextDefinitionBuilder {
        this.semantics = semantics
        return this
    }

    /**
     * Sets the hidden properties passed on to the native definition.
     */
    fun setHiddenProperties(hiddenProperties: String): TextDefinitionBuilder {
        this.hiddenProperties = hiddenProperties
        return this
    }

    /**
     * Sets regexes for the scanned value of this component.
     */
    fun setValueRegexes(valueRegexes: List<String>): TextDefinitionBuilder {
        // The list is kept as given, not copied, and passed to the definition as-is by build.
        this.valueRegexes = valueRegexes
        return this
    }

    /**
     * Sets regexes for the text adjacent to this component.
     */
    fun setAnchorRegexes(anchorRegexes: List<String>): TextDefinitionBuilder {
        this.anchorRegexes = anchorRegexes
        return this
    }

    /**
     * Each call makes a new definition from the current fields, so one builder can produce several
     * definitions.
     */
    fun build(): TextDefinition {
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
