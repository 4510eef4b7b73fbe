/*
 * Tracks whether a camera has delivered frames and the aspect ratio of those frames, and calls the
 * registered callback when either changes. At construction it passes a DataCaptureContextUpdater
 * wrapping itself to barcodeCount. It listens for frames only while the frame source is a Camera,
 * and resetCamera undoes every registration. It also handles shutter presses, optionally running
 * autofocus first and delaying the press callback on the main looper.
 */
package com.belritra.datacapture.barcode.internal

import android.os.Handler
import android.os.Looper
import android.util.Rational
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountCameraHandler
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import kotlin.math.max
import kotlin.math.min

internal class BarcodeCountCameraController(
    private val barcodeCount: BarcodeCount
) : BarcodeCountCameraHandler, DataCaptureContextListener, FrameSourceListener {
    private var hasFrame = false
    /**
     * Default 4:3 until a frame arrives; onFrameOutput always stores long side over short side, so
     * portrait and landscape buffers of one size give the same value.
     */
    private var aspectRatio: Rational = Rational(4, 3)
    private var callback: ResolutionChangedAction? = null
    init {
        barcodeCount.setDataCaptureContextSet(DataCaptureContextUpdater(this))
    }

    var dataCaptureContext: DataCaptureContext? = null
    internal var frameSource: FrameSource? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun setCameraListener(callback: ResolutionChangedAction?) {
        this.callback = callback
    }

    override fun isCameraReady(): Boolean {
        return hasFrame
    }

    override fun getAspectRatio() = aspectRatio

    override fun onFrameOutput(frameSource: FrameSource, frame: FrameData) {
        val buffer = frame.imageBuffer
        val width = buffer.width
        val height = buffer.height
        val rotated = Rational(
            max(width, height),
            min(width, height)
        )

        val wasReady = hasFrame
        hasFrame = true
        // The first frame always fires the callback, even when it matches the default. A 640x480
        // first frame fires because wasReady is false, and later 480x640 frames do not. A later
        // 1920x1080 frame fires because 1920/1080 differs from 4/3.
        if (rotated != aspectRatio || !wasReady) {
            aspectRatio = rotated
            callback?.invoke()
        }
    }

    override fun onFrameSourceChanged(
        dataCaptureContext: DataCaptureContext,
        frameSource: FrameSource?
    ) {
        // Detaching from the old source first stops frames arriving twice. A non-camera source
        // leaves frameSource null, so no frames are tracked.
        this.frameSource?.removeListener(this)
        this.frameSource = null

        if (frameSource is Camera) {
            this.frameSource = frameSource
            frameSource.addListener(this)
        }
    }

    /**
     * With triggerAutoFocusOnShutter off, or with no Camera as the context's source, onFocus runs
     * at once. Otherwise autofocus is triggered and onFocus is posted to the main looper after
     * triggerAutoFocusDelay, in milliseconds as postDelayed reads it.
     */
    override fun setCameraSettings(onFocus: ShutterPressInvoker) {
        if (!barcodeCount.triggerAutoFocusOnShutter) {
            onFocus()
            return
        }

        val frameSource = barcodeCount.dataCaptureContext?.frameSource
        val camera = frameSource as? Camera ?: run {
            onFocus()
            return
        }
        camera._impl().triggerAutoFocus()
        handler.postDelayed({ onFocus() }, barcodeCount.triggerAutoFocusDelay)
    }

    /**
     * hasFrame and aspectRatio keep their last values.
     */
    override fun resetCamera() {
        dataCaptureContext?.removeListener(this)
        dataCaptureContext = null
        barcodeCount.setDataCaptureContextSet(null)
        frameSource?.removeListener(this)
        frameSource = null
    }
}
