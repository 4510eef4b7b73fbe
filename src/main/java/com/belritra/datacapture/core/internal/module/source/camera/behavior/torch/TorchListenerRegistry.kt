/*
 * Keeps two sets of torch listeners: observers, held through weak references, and regular
 * listeners, held directly.
 */
package com.belritra.datacapture.core.internal.module.source.camera.behavior.torch

import com.belritra.datacapture.core.source.TorchListener
import java.lang.ref.WeakReference

interface TorchListenerRegistry {

    fun addObserver(listener: TorchListener)

    fun removeObserver(listener: TorchListener)

    /**
     * An entry here can yield null once its listener has been garbage collected.
     */
    val observers: Collection<WeakReference<TorchListener>>

    fun addListener(listener: TorchListener)

    fun removeListener(listener: TorchListener)

    val regularListeners: Collection<TorchListener>

}
