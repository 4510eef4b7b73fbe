/*
 * Controller state that holds an attached DataCaptureContext; attaching an equal context again is
 * ignored.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContext

internal data class Attached(override val dataCaptureContext: DataCaptureContext) : DataCaptureContextProvider
