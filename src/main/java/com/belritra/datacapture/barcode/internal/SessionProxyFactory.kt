/*
 * On each call, wraps the session returned by the provider in a new adapter. The provided value
 * must be a NativeBarcodeCaptureSession; null or any other type makes the cast throw.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSessionProxyAdapter
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureSession

class SessionProxyFactory(
    val sessionProvider: () -> Any?
) : Function0<BarcodeCaptureSessionProxyAdapter> {
    override fun invoke(): BarcodeCaptureSessionProxyAdapter {
        return BarcodeCaptureSessionProxyAdapter(sessionProvider.invoke() as NativeBarcodeCaptureSession)
    }
}
