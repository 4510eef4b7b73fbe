package com.belritra.datacapture.usi.capture.data

/**
 * Marks declarations that are **NOT stable** in terms of binary compatibility and future support.
 *
 * Any usage of the declarations annotated with '@UnifiedScannerMarker'
 * must be accepted either by annotating that usage with the
 * [@OptIn(UnifiedScannerMarker::class)] annotation,
 * e.g. '@OptIn(UnifiedScannerMarker::class) fun present(...)',
 * or by using the compiler argument `-opt-in=com.belritra.datacapture.usi.capture.data.UnifiedScannerMarker`.
 */
@RequiresOptIn(
    message = "This API is unstable and it's subject to incompatible changes",
    level = RequiresOptIn.Level.ERROR,
)
/**
 * Because the level is ERROR, any use without an opt-in fails to compile, not just warns.
 */
annotation class UnifiedScannerMarker
