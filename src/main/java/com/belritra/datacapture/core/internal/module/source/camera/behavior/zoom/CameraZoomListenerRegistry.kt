/*
 * Keeps public zoom listeners strongly and internal zoom listeners through weak references, each
 * in a copy-on-write set that tolerates changes during iteration. Internal listeners are compared
 * by their referent. Adding one twice stores a single wrapper, and removing it drops every
 * matching wrapper. The sets themselves are returned as the views.
 */
package com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom

import com.belritra.datacapture.core.source.ZoomListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

class CameraZoomListenerRegistry : ZoomListenerRegistry {

    private val listeners = CopyOnWriteArraySet<ZoomListener>()
    private val internalWeakListeners = CopyOnWriteArraySet<WeakReference<InternalZoomListener>>()

    override fun addListener(listener: ZoomListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ZoomListener) {
        listeners.remove(listener)
    }

    override val internalListeners: Collection<WeakReference<InternalZoomListener>>
        get() = internalWeakListeners

    override fun addInternalListener(listener: InternalZoomListener) {
        // A cleared reference yields null, which never equals the non-null listener, so it cannot
        // block a new registration.
        val containsListener = internalWeakListeners.any { internalWeakListener ->
            internalWeakListener.get() == listener
        }

        if (!containsListener) {
            internalWeakListeners.add(WeakReference(listener))
        }
    }

    override fun removeInternalListener(listener: InternalZoomListener) {
        val weakListeners = internalWeakListeners.filter { internalWeakListener ->
            internalWeakListener.get() == listener
        }

        weakListeners.forEach { weakListener ->
            internalWeakListeners.remove(weakListener)
        }
    }

    override val regularListeners: Collection<ZoomListener>
        get() = listeners
}
