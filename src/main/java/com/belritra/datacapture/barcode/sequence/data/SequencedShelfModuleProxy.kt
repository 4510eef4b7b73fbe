/*
 * Declares what a shelf-module wrapper exposes: the wrapped NativeSequencedShelfModule and its
 * trays as SequencedTray wrappers. SequencedShelfModule and its adapter implement it.
 */
package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedShelfModule
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeSequencedShelfModule::class)
interface SequencedShelfModuleProxy {

    /**
     * Returns the native module the trays are read from.
     */
    @NativeImpl
    fun _impl(): NativeSequencedShelfModule

    /**
     * The list of trays on the shelf.
     */
    @ProxyFunction(property = "trays")
    fun getTrays(): List<SequencedTray>
}
