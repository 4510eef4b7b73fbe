package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.barcode.internal.ActionWrapper
import com.belritra.datacapture.barcode.internal.ApplySettingsAction
import com.belritra.datacapture.barcode.internal.BatterySavingModeSetter
import com.belritra.datacapture.barcode.internal.CameraHolder
import com.belritra.datacapture.barcode.internal.CameraStandbyAction
import com.belritra.datacapture.barcode.internal.CameraStartAction
import com.belritra.datacapture.barcode.internal.CameraStateListener
import com.belritra.datacapture.barcode.internal.FrameSourceSwitchAction
import com.belritra.datacapture.barcode.internal.SparkScanStateUpdateAction
import com.belritra.datacapture.barcode.internal.TorchStateSwitcher
import com.belritra.datacapture.barcode.spark.ui.SparkScanCameraStartListener
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.source.BatterySavingMode
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.TorchState

/**
 * The camera of a spark scan view, held by a [CameraHolder]: the world-facing camera, made the
 * frame source of the view's data capture context. The camera listener hears the camera begin to
 * turn on; the start listener hears it on.
 */
internal class DefaultSparkScanViewCameraManager(
    dataCaptureContext: DataCaptureContext
) : SparkScanViewCameraManager, CameraStateListener {

    /**
     * Starts with default settings. The view's settings come later through setCameraSettings.
     */
    private val holder = CameraHolder(dataCaptureContext, CameraSettings())

    private var cameraListener: ActionWrapper? = null

    private var cameraStartListener: SparkScanCameraStartListener? = null

    init {
        // Set before the frame source switch, so the holder can report to this manager from the
        // first camera start.
        holder.cameraStateListener = this
        CameraHolder.frameSourceLock.acquire()
        FrameSourceSwitchAction(holder)()
    }

    override fun getCamera(): Camera? = holder.camera

    /**
     * Gives the camera the view's settings, then runs [action].
     */
    override fun setCameraSettings(action: SparkScanStateUpdateAction) {
        CameraHolder.releaseScanning.acquire()
        ApplySettingsAction(holder)()
        // Runs after ApplySettingsAction returns.
        action()
    }

    override fun setCameraListener(action: ActionWrapper) {
        cameraListener = action
    }

    override fun setCameraStartListener(sparkScanCameraStartListener: SparkScanCameraStartListener) {
        cameraStartListener = sparkScanCameraStartListener
    }

    override fun onCameraOnStart() {
        cameraListener?.invoke()
    }

    override fun onCameraOnEnd() {
        cameraStartListener?.onCameraStarted()
    }

    /**
     * The callback hears whether the camera is on; without a camera, false.
     */
    override fun startCamera(camera: Callback<*>) {
        // The cast is unchecked. Callers must pass a Callback<Boolean>, or a wrong type fails only
        // when the result is delivered.
        @Suppress("UNCHECKED_CAST")
        CameraStartAction(holder, camera as Callback<Boolean>)()
    }

    /**
     * [function0] runs once the torch is switched; at once without a camera.
     */
    override fun setTorchState(state: TorchState, function0: Function0<*>) {
        // The lambda adapts Function0<*> to the switcher's callback.
        TorchStateSwitcher(holder, state) { function0() }()
    }

    override fun whenCameraReady(function0: Function0<*>) {
        // Runs at once on the calling thread, taking the camera as ready.
        function0()
    }

    override fun stopCamera() {
        // Nothing more to do once in standby.
        CameraStandbyAction(holder) {}()
    }

    /**
     * The callback hears true once the camera is in standby, or at once without a camera.
     */
    override fun stopCameraAsync(callback: Callback<*>) {
        // Unchecked cast, as in startCamera: the callback must take a Boolean.
        @Suppress("UNCHECKED_CAST")
        CameraStandbyAction(holder) { (callback as Callback<Boolean>).run(true) }()
    }

    /**
     * False without a camera.
     */
    override fun isTorchAvailable(): Boolean = holder.camera?.isTorchAvailable == true

    /**
     * The camera goes to standby and leaves the context; the listeners are dropped.
     */
    override fun release() {
        stopCamera()
        holder.dataCaptureContext.setFrameSource(null)
        // The listener fields stay set. Only the holder stops calling this manager.
        holder.cameraStateListener = null
    }

    override fun setBatterySavingMode(mode: BatterySavingMode) {
        // Only ON enables battery saving; every other mode turns it off.
        BatterySavingModeSetter(holder)(mode == BatterySavingMode.ON)
    }
}
