/*
 * Public location of a scan component that reads its location type and rectangle from a native
 * location on each access, through an adapter over the same native object, so it keeps no copies
 * of its own.
 */
package com.belritra.datacapture.usi.capture.component

import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentLocation
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType

/**
 * Location of a scan component, backed by a native location.
 */
public class ScanComponentLocation internal constructor(impl: NativeScanComponentLocation) : ScanComponentLocationProxy {
    private val adapter = ScanComponentLocationProxyAdapter(impl)

    @get:ProxyFunction(property = "locationType")
    override val locationType: ScanLocationFieldLocationType
        get() = adapter.locationType

    @get:ProxyFunction(property = "rect")
    override val rect: Rect?
        get() = adapter.rect
}
