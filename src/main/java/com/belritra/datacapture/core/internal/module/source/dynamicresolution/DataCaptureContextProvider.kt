/*
 * Gives access to a data capture context, which may be null.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContext

internal interface DataCaptureContextProvider {
    val dataCaptureContext: DataCaptureContext?
}
