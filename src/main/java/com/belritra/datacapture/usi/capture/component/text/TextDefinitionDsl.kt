package com.belritra.datacapture.usi.capture.component.text

import com.belritra.datacapture.usi.capture.data.TextIdentifier
import com.belritra.datacapture.usi.capture.data.UnifiedScannerMarker

/**
 * Builds a [TextDefinition] with the given [TextIdentifier],
 * configured by [configure].
 */
inline fun textDefinition(
    identifier: TextIdentifier,
    configure: @UnifiedScannerMarker TextDefinitionDslBuilder.() -> Unit
): TextDefinition {
    // The configure block runs on the builder before build, so assignments made in it are the
    // values the definition gets.
    return TextDefinitionDslBuilder(identifier).apply(configure).build()
}
