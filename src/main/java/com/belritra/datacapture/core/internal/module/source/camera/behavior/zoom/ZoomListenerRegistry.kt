/*
 * Keeps public zoom listeners, held directly, apart from internal zoom listeners, which it exposes
 * only through weak references.
 */
package com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom

import com.belritra.datacapture.core.source.ZoomListener
import java.lang.ref.WeakReference

interface ZoomListenerRegistry {

    fun addListener(listener: ZoomListener)

    fun removeListener(listener: ZoomListener)

    val regularListeners: Collection<ZoomListener>

    fun addInternalListener(listener: InternalZoomListener)

    fun removeInternalListener(listener: InternalZoomListener)

    /**
     * Each reference can yield null once its listener has been garbage collected.
     */
    val internalListeners: Collection<WeakReference<InternalZoomListener>>
}
