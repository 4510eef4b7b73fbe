/*
 * Public wrapper for a native shelf module that builds a SequencedShelfModuleProxyAdapter around
 * it and delegates both _impl and getTrays to that adapter.
 */
package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedShelfModule
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@Mockable
class SequencedShelfModule(impl: NativeSequencedShelfModule) : SequencedShelfModuleProxy {

    /**
     * Created once per instance, so every call goes through the same adapter and the same native
     * module.
     */
    private val adapter = SequencedShelfModuleProxyAdapter(impl)

    @NativeImpl
    override fun _impl(): NativeSequencedShelfModule =
        adapter._impl()

    /**
     * The list of trays on the shelf.
     */
    @ProxyFunction(property = "trays")
    override fun getTrays(): List<SequencedTray> =
        adapter.getTrays()
}
