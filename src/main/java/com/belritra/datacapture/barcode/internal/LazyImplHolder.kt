package com.belritra.datacapture.barcode.internal

internal class LazyImplHolder(
    val getImpl: () -> Any
) {
    /**
     * Created on first access through the factory, which receives this holder.
     */
    val lazyImpl by lazy(PickSessionFactory(this))
}
