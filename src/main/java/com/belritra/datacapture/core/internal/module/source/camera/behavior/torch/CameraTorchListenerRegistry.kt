/*
 * Keeps torch listeners in two copy-on-write sets. One set holds listeners strongly and the other
 * holds observers through weak references. Both are handed out as the live sets, so callers can
 * iterate while others add or remove. Observers are matched by the referent's equals, so one
 * listener is wrapped at most once.
 */
package com.belritra.datacapture.core.internal.module.source.camera.behavior.torch

import com.belritra.datacapture.core.source.TorchListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

class CameraTorchListenerRegistry : TorchListenerRegistry {

    private val listeners = CopyOnWriteArraySet<TorchListener>()
    private val weakListeners = CopyOnWriteArraySet<WeakReference<TorchListener>>()

    override val observers: Collection<WeakReference<TorchListener>>
        get() = weakListeners

    override val regularListeners: Collection<TorchListener>
        get() = listeners

    override fun removeObserver(listener: TorchListener) {
        // Matches are first gathered into a list, and then every wrapper whose referent equals the
        // listener is removed.
        weakListeners.filter { weakListener ->
            weakListener.get() == listener
        }.forEach { matchingWeakListener ->
            weakListeners.remove(matchingWeakListener)
        }
    }

    override fun addObserver(listener: TorchListener) {
        val containsRef = weakListeners.any { it.get() == listener }

        if (!containsRef) {
            weakListeners.add(WeakReference(listener))
        }
    }

    override fun addListener(listener: TorchListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: TorchListener) {
        listeners.remove(listener)
    }
}
