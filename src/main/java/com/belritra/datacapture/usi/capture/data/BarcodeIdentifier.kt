/*
 * Wraps a ScanComponentIdentifier; the public no-argument constructor fills it with a fresh random
 * UUID string.
 */
package com.belritra.datacapture.usi.capture.data

import com.belritra.datacapture.usi.internal.module.data.ScanComponentIdentifier
import java.util.UUID

data class BarcodeIdentifier internal constructor(
    internal val identifier: ScanComponentIdentifier
) {

    constructor() : this(ScanComponentIdentifier(UUID.randomUUID().toString()))
}
