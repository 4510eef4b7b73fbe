/*
 * Each call invokes the count session's native session factory and wraps its result in a
 * BarcodeCountSessionHolder.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession

internal class CountSessionFactory(
    private val session: InternalBarcodeCountSession
) : () -> BarcodeCountSessionHolder {
    override fun invoke() = BarcodeCountSessionHolder(session.nativeSessionFactory.invoke())
}
