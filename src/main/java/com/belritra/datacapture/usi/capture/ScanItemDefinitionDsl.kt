/*
 * Builds a ScanItemDefinition by applying configure to a fresh DSL builder and calling build().
 */
package com.belritra.datacapture.usi.capture

import com.belritra.datacapture.usi.capture.data.ScanItemIdentifier
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun scanItemDefinition(
    identifier: ScanItemIdentifier,
    configure: ScanItemDefinitionDslBuilder.() -> Unit
): ScanItemDefinition {
    // Promises the compiler configure runs exactly once, so callers may initialize captured vals
    // inside it.
    contract {
        callsInPlace(configure, InvocationKind.EXACTLY_ONCE)
    }

    return ScanItemDefinitionDslBuilder(identifier).apply(configure).build()
}
