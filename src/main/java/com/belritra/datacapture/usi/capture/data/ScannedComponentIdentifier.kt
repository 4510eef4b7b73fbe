/*
 * Wraps a NativeScannedComponentIdentifier; equality and hashing follow the wrapped value.
 */
package com.belritra.datacapture.usi.capture.data

import com.belritra.datacapture.usi.internal.module.capture.NativeScannedComponentIdentifier
import java.util.UUID

data class ScannedComponentIdentifier (val identifier: NativeScannedComponentIdentifier) {
    /**
     * Returns a new native instance built from the wrapped data rather than the wrapped object
     * itself.
     */
    internal fun toNative() : NativeScannedComponentIdentifier = NativeScannedComponentIdentifier(identifier.data)

    constructor() : this(NativeScannedComponentIdentifier(UUID.randomUUID().toString()))
}
