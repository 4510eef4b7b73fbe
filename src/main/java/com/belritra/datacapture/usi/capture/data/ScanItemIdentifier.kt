/*
 * Wraps a NativeScanItemIdentifier in a data class, so equality follows the wrapped value; the
 * no-argument constructor supplies a random UUID.
 */
package com.belritra.datacapture.usi.capture.data

import com.belritra.datacapture.usi.internal.module.capture.NativeScanItemIdentifier
import java.util.UUID

data class ScanItemIdentifier(val identifier: NativeScanItemIdentifier) {
    /**
     * Builds a new native instance from the wrapped data instead of returning the wrapped object.
     */
    internal fun toNative() : NativeScanItemIdentifier = NativeScanItemIdentifier(identifier.data)

    constructor() : this(NativeScanItemIdentifier(UUID.randomUUID().toString()))
}
