/*
 * Builds a barcode definition by running the configuration block on a fresh DSL builder, then
 * calling its build.
 */
package com.belritra.datacapture.usi.capture.component.barcode

import com.belritra.datacapture.usi.capture.data.BarcodeIdentifier

public fun barcodeDefinition(
    identifier: BarcodeIdentifier,
    configure: BarcodeDefinitionDslBuilder.() -> Unit
): BarcodeDefinition = BarcodeDefinitionDslBuilder(identifier)
    .apply(configure)
    .build()
