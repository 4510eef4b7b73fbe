/*
 * Supplies the starting values shared by the text definition, its builder, its DSL builder and
 * fromNative. These are mandatory, no location, CUSTOM semantics and no regexes.
 */
package com.belritra.datacapture.usi.capture.component.text

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType

object TextDefinitionDefaults {
    const val OPTIONAL: Boolean = false
    val LOCATION: Quadrilateral? = null
    val SEMANTICS: ScanComponentTextSemanticType = ScanComponentTextSemanticType.CUSTOM
    val PATTERNS: List<String> = emptyList()
    val DATA_TYPE_PATTERNS: List<String> = emptyList()
    const val HIDDEN_PROPERTIES: String = ""
}
