/*
 * Holds a session supplier and a lazy value whose initializer is a PickSessionFactory given this
 * holder. The initializer runs on first access.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSession

internal class LazyImplHolder(
    val getImpl: () -> NativeBarcodePickSession
) {
    val lazyImpl = lazy(PickSessionFactory(this))
}
