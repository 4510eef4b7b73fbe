/*
 * Passes one battery saving flag to both the primary and the secondary camera of the holder,
 * skipping any camera or _impl that is null.
 */
package com.belritra.datacapture.barcode.internal

internal class BatterySavingModeSetter(
    private val host: CameraHolder
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        host.primaryCamera?._impl()?.setBatterySavingMode(enabled)
        host.secondaryCamera?._impl()?.setBatterySavingMode(enabled)
    }
}
