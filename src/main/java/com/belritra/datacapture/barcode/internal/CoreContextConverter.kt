/*
 * Converts the held native data capture context into a DataCaptureContext through
 * CoreNativeTypeFactory each time it is invoked.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext

internal class CoreContextConverter(
    private val context: NativeDataCaptureContext
) : () -> DataCaptureContext {

    override fun invoke(): DataCaptureContext = CoreNativeTypeFactory.convert(context)
}
