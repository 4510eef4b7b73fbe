/*
 * Exposes a native target-aimer viewfinder through the Viewfinder interface, deriving the generic
 * native viewfinder from the target-aimer one.
 */
package com.belritra.datacapture.core.ui.viewfinder

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeTargetAimerViewfinder
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter(NativeTargetAimerViewfinder::class)
interface TargetAimerViewfinderProxy : Viewfinder {

    @NativeImpl
    fun _impl(): NativeTargetAimerViewfinder

    @NativeImpl
    override fun _viewfinderImpl(): NativeViewfinder {
        // Derived from _impl() on each call rather than kept in a field.
        return _impl().asViewfinder()
    }
}
