/*
 * Wraps an internal ScanComponentIdentifier; the no-argument constructor uses a random UUID
 * string.
 */
package com.belritra.datacapture.usi.capture.data

import com.belritra.datacapture.usi.internal.module.data.ScanComponentIdentifier
import java.util.UUID

data class TextIdentifier(internal val identifier: ScanComponentIdentifier) {

    constructor() : this(ScanComponentIdentifier(UUID.randomUUID().toString()))
}
