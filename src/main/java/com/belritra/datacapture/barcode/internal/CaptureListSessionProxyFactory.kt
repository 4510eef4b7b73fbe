/*
 * Builds a new BarcodeCountCaptureListSessionProxyAdapter on each call, around the native session
 * that the given capture list session's nativeSessionProvider returns.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSessionProxyAdapter
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureListSession

internal class CaptureListSessionProxyFactory(
    private val session: BarcodeCountCaptureListSession
) : () -> BarcodeCountCaptureListSessionProxyAdapter {
    override fun invoke(): BarcodeCountCaptureListSessionProxyAdapter {
        // The provider's result is cast to NativeBarcodeCountCaptureListSession, and any other
        // type makes the call throw ClassCastException.
        return BarcodeCountCaptureListSessionProxyAdapter(
            session.nativeSessionProvider() as NativeBarcodeCountCaptureListSession
        )
    }
}
