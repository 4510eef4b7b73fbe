package com.belritra.datacapture.barcode.internal

/**
 * Wraps the session the holder gives, when the holder is first read.
 */
internal class PickSessionFactory(
    private val holder: LazyImplHolder
) : () -> PickSessionHolder {
    /**
     * Makes a new holder on each call, over the impl the lazy holder gives.
     */
    override fun invoke(): PickSessionHolder = PickSessionHolder(holder.getImpl())
}
