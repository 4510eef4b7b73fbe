package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.internal.module.source.ContextAwareFrameListener
import com.belritra.datacapture.core.internal.module.source.camera.CameraBehaviorSet
import com.belritra.datacapture.core.internal.module.source.camera.behavior.torch.CameraTorchListenerRegistry
import com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom.InternalZoomListener
import com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom.CameraZoomListenerRegistry
import com.belritra.datacapture.core.internal.module.source.dynamicresolution.CameraResolutionHelper
import com.belritra.datacapture.core.internal.module.source.dynamicresolution.DynamicResolutionSelector
import com.belritra.datacapture.core.internal.module.source.dynamicresolution.FrameTimeSample
import com.belritra.datacapture.core.internal.module.source.dynamicresolution.InfoLogFunction
import com.belritra.datacapture.core.internal.module.source.dynamicresolution.ResolutionAnalytics
import com.belritra.datacapture.core.internal.module.source.dynamicresolution.ResolutionMonitor
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.source.NativeAndroidCamera
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A camera of the device as a frame source. There is one instance per camera position; the
 * engine's camera object behind it runs the device.
 */
class Camera private constructor(
    val position: CameraPosition,
    private val impl: NativeAndroidCamera,
) : FrameSource {

    /**
     * A copy-on-write set lets frames and state changes reach listeners while others are added or
     * removed from another thread. Each pass sees a snapshot, and adding a listener twice keeps
     * one entry.
     */
    private val listeners = CopyOnWriteArraySet<FrameSourceListener>()
    private val torchListeners = CameraTorchListenerRegistry()
    private val zoomListeners = CameraZoomListenerRegistry()

    override var desiredState: FrameSourceState = FrameSourceState.OFF
        private set

    override var currentState: FrameSourceState = FrameSourceState.OFF
        private set

    /**
     * The settings last applied; the camera keeps its own copy.
     */
    var settings: CameraSettings = CameraSettings()
        private set

    val isTorchAvailable: Boolean
        get() = impl.isTorchAvailable

    /**
     * Setting it switches the torch; listeners hear of each change.
     */
    var desiredTorchState: TorchState
        get() = torchState
        set(value) = _switchToDesiredTorchState(value) {}

    /**
     * This backing value is what `desiredTorchState` reads. It stays OFF whenever the device has
     * no torch.
     */
    private var torchState = TorchState.OFF

    var zoomLevel: Float = 1f
        private set

    /**
     * Picks the resolution while settings with the property `dynamicResolution` are applied.
     */
    private val resolutionController = DynamicResolutionSelector(
        { resolution -> useSettings(settings.also { CameraResolutionHelper.applyResolution(it, resolution) }) },
        ::useSettings,
        CameraBehaviorSet(),
        ResolutionMonitor(FrameTimeSample()),
        InfoLogFunction(),
        ResolutionAnalytics(),
        impl::getDeviceResolutions,
    )

    /**
     * The resolution controller is an ordinary frame listener, so it receives every frame and
     * state change from construction on.
     */
    init {
        impl.setFrameCallback { frame -> onFrame(frame) }
        listeners.add(resolutionController)
    }

    fun _impl(): NativeAndroidCamera = impl

    override fun switchToDesiredState(state: FrameSourceState, whenDone: Callback<Boolean>?) {
        desiredState = state
        val switched = impl.switchToState(state)
        // A switch the engine refuses still records `desiredState` but leaves `currentState`.
        // Listeners hear only a real change, while `whenDone` always gets the engine's result.
        if (switched && currentState != state) {
            currentState = state
            listeners.forEach { it.onStateChanged(this, state) }
        }
        whenDone?.run(switched)
    }

    /**
     * A copy of the settings is kept, so later changes to them need another call.
     */
    fun applySettings(settings: CameraSettings, whenDone: (() -> Unit)? = null) {
        // The settings returned by the resolution controller are applied, not necessarily the
        // argument itself.
        useSettings(resolutionController.applyCameraSettings(this, settings))
        whenDone?.invoke()
    }

    private fun useSettings(settings: CameraSettings) {
        val nativeSettings = settings._impl()
        // The stored settings are a new instance built from the native object, never the caller's
        // object.
        this.settings = CameraSettings().apply { updateWithNativeObject(nativeSettings) }
        impl.applySettings(nativeSettings)
    }

    internal fun contextAwareListeners() = listeners.filterIsInstance<ContextAwareFrameListener>()

    override fun addListener(listener: FrameSourceListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: FrameSourceListener) {
        listeners.remove(listener)
    }

    fun addTorchListener(listener: TorchListener) = torchListeners.addListener(listener)

    fun removeTorchListener(listener: TorchListener) = torchListeners.removeListener(listener)

    /**
     * Observers are held weakly, so a view observing the torch does not outlive its screen.
     */
    internal fun addTorchObserver(observer: TorchListener) = torchListeners.addObserver(observer)

    /**
     * Without a torch (a user-facing camera) the state stays OFF. [whenDone] runs once the switch is
     * done.
     */
    fun _switchToDesiredTorchState(state: TorchState, whenDone: () -> Unit) {
        val newState = if (isTorchAvailable) state else TorchState.OFF
        // The engine is told the state even when it is unchanged, but listeners hear only a
        // change.
        val changed = torchState != newState
        torchState = newState
        impl.setTorchState(newState)
        if (changed) {
            torchListeners.regularListeners.forEach { it.onTorchStateChanged(newState) }
            // Observers whose target has been collected are skipped.
            torchListeners.observers.forEach { it.get()?.onTorchStateChanged(newState) }
        }
        whenDone()
    }

    fun addZoomListener(listener: ZoomListener) = zoomListeners.addListener(listener)

    fun removeZoomListener(listener: ZoomListener) = zoomListeners.removeListener(listener)

    internal fun addInternalZoomListener(listener: InternalZoomListener) =
        zoomListeners.addInternalListener(listener)

    /**
     * Listeners hear of each change with the previous and the new level.
     */
    internal fun setZoomLevel(level: Float) {
        val oldLevel = zoomLevel
        // Setting the current level again notifies nobody.
        if (oldLevel == level) return
        zoomLevel = level
        zoomListeners.regularListeners.forEach { it.onZoomLevelChanged(this, oldLevel, level) }
        zoomListeners.internalListeners.forEach { it.get()?.onZoomLevelChanged(this, oldLevel, level) }
    }

    private fun onFrame(frame: NativeFrameData) {
        // A frame is converted once and the same frame data goes to every listener.
        val frameData = CoreNativeTypeFactory.convert(frame)
        listeners.forEach { it.onFrameOutput(this, frameData) }
    }

    companion object {

        /**
         * Guarded by its own monitor, so concurrent first requests for a position create a single
         * camera.
         */
        private val cameras = EnumMap<CameraPosition, Camera>(CameraPosition::class.java)

        /**
         * The camera at the position, the same instance on each call.
         */
        @JvmStatic
        fun getCamera(position: CameraPosition): Camera? = synchronized(cameras) {
            // The native camera is created only on the first request for a position; later calls
            // return the cached instance.
            cameras.getOrPut(position) { Camera(position, NativeAndroidCamera.forPosition(position)) }
        }

        /**
         * The settings are applied on every call, also to an existing instance, replacing what it
         * had.
         */
        @JvmStatic
        fun getCamera(position: CameraPosition, settings: CameraSettings): Camera? =
            getCamera(position)?.apply { applySettings(settings) }

        /**
         * The world-facing camera.
         */
        @JvmStatic
        fun getDefaultCamera(): Camera? = getCamera(CameraPosition.WORLD_FACING)

        /**
         * Null settings leave the camera's current settings as they are.
         */
        @JvmStatic
        fun getDefaultCamera(settings: CameraSettings?): Camera? =
            getDefaultCamera()?.apply { settings?.let { applySettings(it) } }
    }
}
