package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCapture
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureSession
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.source.BatterySavingMode
import com.belritra.datacapture.core.source.Camera

/**
 * Captures the barcodes in front of the camera, frame by frame, over its data capture context.
 */
class BarcodeCapture private constructor(private val impl: NativeBarcodeCapture) : DataCaptureMode {

    private var dataCaptureContext: DataCaptureContext? = null

    /**
     * ON always has the context's camera save battery, OFF never; AUTO while the device saves
     * power.
     */
    var batterySavingMode: BatterySavingMode = BatterySavingMode.AUTO

    /**
     * Creates a capture with the given settings and makes it the mode of the context, if one is
     * given.
     */
    constructor(dataCaptureContext: DataCaptureContext?, settings: BarcodeCaptureSettings) :
        this(NativeBarcodeCapture.create(settings._impl())) {
        dataCaptureContext?.setMode(this)
    }

    /**
     * The engine's session, read anew on each call.
     */
    internal fun _session(): NativeBarcodeCaptureSession = impl.session

    /**
     * Has the context's camera save battery as [mode] says, [powerSaving] telling whether the
     * device is saving power.
     */
    internal fun applyBatterySavingMode(mode: BatterySavingMode, powerSaving: Boolean) {
        val enabled = mode == BatterySavingMode.ON || (mode == BatterySavingMode.AUTO && powerSaving)
        (dataCaptureContext?.frameSource as? Camera)?._impl()?.setBatterySavingMode(enabled)
    }

    override fun getDataCaptureContext(): DataCaptureContext? = dataCaptureContext

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = impl.asDataCaptureMode()

    override fun isEnabled(): Boolean = impl.isEnabled

    override fun setEnabled(enabled: Boolean) {
        impl.isEnabled = enabled
    }
}
