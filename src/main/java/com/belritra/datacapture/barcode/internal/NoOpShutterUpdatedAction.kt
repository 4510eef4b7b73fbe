/*
 * Shared shutter-updated callback that does nothing when invoked.
 */
package com.belritra.datacapture.barcode.internal

internal object NoOpShutterUpdatedAction : Function0<Unit> {

    override fun invoke() {}
}
