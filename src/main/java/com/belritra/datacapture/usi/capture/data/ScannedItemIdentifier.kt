/*
 * Wraps a NativeScannedItemIdentifier; the no-argument constructor fills it with a random UUID
 * string.
 */
package com.belritra.datacapture.usi.capture.data

import com.belritra.datacapture.usi.internal.module.capture.NativeScannedItemIdentifier
import java.util.UUID

data class ScannedItemIdentifier(val identifier: NativeScannedItemIdentifier) {
    /**
     * Builds a separate native instance from the wrapped data.
     */
    internal fun toNative() : NativeScannedItemIdentifier = NativeScannedItemIdentifier(identifier.data)

    constructor() : this(NativeScannedItemIdentifier(UUID.randomUUID().toString()))
}
