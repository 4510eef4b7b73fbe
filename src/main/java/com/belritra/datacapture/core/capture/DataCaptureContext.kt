package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.internal.sdk.bar.BarContext
import com.belritra.internal.sdk.bar.https.Https
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Joins a frame source to the modes that process its frames: each frame of the source goes to the
 * frame listeners and to every enabled mode.
 */
class DataCaptureContext internal constructor(private val impl: NativeDataCaptureContext) {

    /**
     * Copy-on-write sets: adding a listener twice keeps one, and changes made during a callback
     * leave the current delivery as it is.
     */
    private val listeners = CopyOnWriteArraySet<DataCaptureContextListener>()
    private val frameListeners = CopyOnWriteArraySet<DataCaptureContextFrameListener>()
    private val modes = CopyOnWriteArrayList<DataCaptureMode>()

    /**
     * One instance for the whole context, so removeListener on the old source matches what
     * addListener registered.
     */
    private val frameSourceListener = object : FrameSourceListener {
        override fun onFrameOutput(frameSource: FrameSource, frame: FrameData) {
            processFrame(frame)
        }
    }

    private var currentFrameSource: FrameSource? = null

    init {
        // The engine may ask for an HTTPS session once a context exists.
        BarContext.applicationContext = AppAndroidEnvironment.applicationContext
        Https.init()
    }

    val frameSource: FrameSource?
        get() = currentFrameSource

    fun _impl(): NativeDataCaptureContext = impl

    /**
     * The previous source is left in its state; only its frames stop reaching this context.
     * [whenDone] runs once the source is set.
     */
    fun setFrameSource(frameSource: FrameSource?, whenDone: (() -> Unit)? = null) {
        // The old source stops feeding frames before its camera listeners hear of the detach.
        currentFrameSource?.removeListener(frameSourceListener)
        (currentFrameSource as? Camera)?.contextAwareListeners()?.forEach { it.onContextDetached(this) }
        currentFrameSource = frameSource
        // The new source is listened to before its camera listeners hear of the attach and before
        // context listeners learn of the change.
        frameSource?.addListener(frameSourceListener)
        (frameSource as? Camera)?.contextAwareListeners()?.forEach { it.onContextAttached(this) }
        listeners.forEach { it.onFrameSourceChanged(this, frameSource) }
        whenDone?.invoke()
    }

    /**
     * Replaces the modes of this context with the given one.
     */
    fun setMode(mode: DataCaptureMode) {
        // The filter works on a copy; an already present mode is kept and every other one removed.
        modes.filter { it !== mode }.forEach { removeMode(it) }
        // A mode that was already added is not told its context again.
        if (!modes.contains(mode)) {
            modes.add(mode)
            mode._setDataCaptureContext(this)
        }
    }

    fun removeMode(mode: DataCaptureMode) {
        if (modes.remove(mode)) {
            mode._setDataCaptureContext(null)
        }
    }

    fun removeCurrentMode() {
        // Iteration walks a snapshot of the copy-on-write list, so removing during the loop
        // neither skips nor throws.
        modes.forEach { removeMode(it) }
    }

    fun _setShouldUseImuData(enabled: Boolean) {
        impl.setShouldUseImuData(enabled)
    }

    fun addListener(listener: DataCaptureContextListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DataCaptureContextListener) {
        listeners.remove(listener)
    }

    fun addFrameListener(listener: DataCaptureContextFrameListener) {
        frameListeners.add(listener)
    }

    fun removeFrameListener(listener: DataCaptureContextFrameListener) {
        frameListeners.remove(listener)
    }

    private fun processFrame(frame: FrameData) {
        frameListeners.forEach { it.onFrameProcessingStarted(this, frame) }
        // Enabled state is read per frame; frame listeners still get both calls when no mode is
        // enabled.
        modes.filter { it.isEnabled }.forEach { it._dataCaptureModeImpl().processFrame(frame._impl()) }
        frameListeners.forEach { it.onFrameProcessingFinished(this, frame) }
    }
}
