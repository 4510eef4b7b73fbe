/*
 * Interface for the two location properties, type and rectangle, marked as proxied from the native
 * location; the public location class and the adapter both implement it.
 */
package com.belritra.datacapture.usi.capture.component

import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentLocation
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType

/**
 * Properties of a scan component location, proxied from the native location.
 */
@ProxyAdapter(NativeScanComponentLocation::class)
public interface ScanComponentLocationProxy {
    @get:ProxyFunction(property = "locationType")
    public val locationType: ScanLocationFieldLocationType

    /**
     * Null when the native location carries no rectangle.
     */
    @get:ProxyFunction(property = "rect")
    public val rect: Rect?

}
