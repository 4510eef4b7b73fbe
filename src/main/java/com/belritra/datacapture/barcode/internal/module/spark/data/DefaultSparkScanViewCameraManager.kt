package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.barcode.internal.ActionWrapper
import com.belritra.datacapture.barcode.internal.SparkScanStateUpdateAction
import com.belritra.datacapture.barcode.spark.ui.SparkScanCameraStartListener
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.source.BatterySavingMode
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState

/**
 * The camera of a spark scan view: the device's default camera, made the frame source of the
 * view's data capture context. The camera listener hears each change of the camera's state; the
 * start listener hears the camera turn on.
 */
internal class DefaultSparkScanViewCameraManager(
    private val dataCaptureContext: DataCaptureContext
) : SparkScanViewCameraManager {

    private val camera: Camera? = Camera.getDefaultCamera()

    private var cameraListener: ActionWrapper? = null

    private var cameraStartListener: SparkScanCameraStartListener? = null

    private val stateListener = object : FrameSourceListener {
        override fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState) {
            cameraListener?.invoke()
            if (newState == FrameSourceState.ON) {
                cameraStartListener?.onCameraStarted()
            }
        }
    }

    init {
        camera?.addListener(stateListener)
        dataCaptureContext.setFrameSource(camera)
    }

    override fun getCamera(): Camera? = camera

    /**
     * Gives the camera the view's settings, then runs [action].
     */
    override fun setCameraSettings(action: SparkScanStateUpdateAction) {
        camera?.applySettings(CameraSettings())
        action()
    }

    override fun setCameraListener(action: ActionWrapper) {
        cameraListener = action
    }

    override fun setCameraStartListener(sparkScanCameraStartListener: SparkScanCameraStartListener) {
        cameraStartListener = sparkScanCameraStartListener
    }

    /**
     * The callback hears whether the camera is on; without a camera, false.
     */
    override fun startCamera(camera: Callback<*>) {
        @Suppress("UNCHECKED_CAST")
        val whenDone = camera as Callback<Boolean>
        val device = this.camera ?: return whenDone.run(false)
        if (dataCaptureContext.frameSource !== device) {
            dataCaptureContext.setFrameSource(device)
        }
        device.switchToDesiredState(FrameSourceState.ON, whenDone)
    }

    /**
     * [function0] runs once the torch is switched; at once without a camera.
     */
    override fun setTorchState(state: TorchState, function0: Function0<*>) {
        camera?._switchToDesiredTorchState(state) { function0() } ?: function0()
    }

    override fun whenCameraReady(function0: Function0<*>) {
        function0()
    }

    override fun stopCamera() {
        camera?.switchToDesiredState(FrameSourceState.OFF, null)
    }

    override fun stopCameraAsync(callback: Callback<*>) {
        @Suppress("UNCHECKED_CAST")
        val whenDone = callback as Callback<Boolean>
        camera?.switchToDesiredState(FrameSourceState.OFF, whenDone) ?: whenDone.run(false)
    }

    override fun isTorchAvailable(): Boolean = camera?.isTorchAvailable == true

    /**
     * The camera is turned off and leaves the context; the listeners are dropped.
     */
    override fun release() {
        stopCamera()
        camera?.removeListener(stateListener)
        if (dataCaptureContext.frameSource === camera) {
            dataCaptureContext.setFrameSource(null)
        }
        cameraListener = null
        cameraStartListener = null
    }

    override fun setBatterySavingMode(mode: BatterySavingMode) {
        camera?._impl()?.setBatterySavingMode(mode == BatterySavingMode.ON)
    }
}
