package com.belritra.datacapture.usi.capture.data

/**
 * Marks the receivers of the scan-item definition DSL.
 *
 * Inside a block whose receiver is annotated with '@UnifiedScannerMarker',
 * the members of an outer receiver so annotated are not reachable implicitly,
 * e.g. 'textDefinition' cannot be called from inside a 'barcodeDefinition' block.
 */
@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class UnifiedScannerMarker
