package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.internal.BatterySavingModeListener
import com.belritra.datacapture.barcode.internal.CaptureSessionProvider
import com.belritra.datacapture.barcode.internal.SessionProxyFactory
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCapture
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureListener
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureSession
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.module.source.dynamicresolution.BatteryUtils
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.source.BatterySavingMode
import com.belritra.datacapture.core.source.Camera
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Captures the barcodes in front of the camera, frame by frame, over its data capture context, and
 * reports those of each frame to its listeners.
 */
class BarcodeCapture private constructor(private val impl: NativeBarcodeCapture) : DataCaptureMode {

    /**
     * The context this capture is the mode of. The context sets it through _setDataCaptureContext,
     * and it is null while the capture is in no context.
     */
    private var dataCaptureContext: DataCaptureContext? = null

    /**
     * Copy-on-write, so a listener may add or remove listeners while a frame is being reported.
     * Each report goes over a snapshot of the set.
     */
    private val listeners = CopyOnWriteArraySet<BarcodeCaptureListener>()

    /**
     * Called once per scanned frame to give the listeners a session.
     */
    private val sessionFactory = SessionProxyFactory(CaptureSessionProvider(this))

    private val batterySavingModeListener = BatterySavingModeListener(this)

    /**
     * ON always has the context's camera save battery, OFF never; AUTO while the device saves
     * power.
     */
    var batterySavingMode: BatterySavingMode = BatterySavingMode.AUTO
        set(value) {
            // Set first, because the call below applies the mode.
            field = value
            // Reapplied at once with the device's current power-save state.
            batterySavingModeListener(BatteryUtils.isPowerSaveEnabled())
        }

    init {
        impl.addListenerAsync(object : NativeBarcodeCaptureListener() {
            override fun onBarcodeScanned(
                mode: NativeBarcodeCapture,
                session: NativeBarcodeCaptureSession,
                data: NativeFrameData
            ) {
                // Converted once per frame, so every listener gets the same frame data.
                val frame = CoreNativeTypeFactory.convert(data)
                listeners.forEach { it.onBarcodeScanned(this@BarcodeCapture, sessionFactory(), frame) }
            }
        })
    }

    /**
     * Creates a capture with the given settings and makes it the mode of the context, if one is
     * given.
     */
    constructor(dataCaptureContext: DataCaptureContext?, settings: BarcodeCaptureSettings) :
        this(NativeBarcodeCapture.create(settings._impl())) {
        // The native mode is built by the primary constructor before the context takes this
        // capture as its mode.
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
        // For example, ON gives true; AUTO with powerSaving false gives false; OFF gives false
        // whatever the device does.
        val enabled = mode == BatterySavingMode.ON || (mode == BatterySavingMode.AUTO && powerSaving)
        (dataCaptureContext?.frameSource as? Camera)?._impl()?.setBatterySavingMode(enabled)
    }

    /**
     * This is a set, so a listener added twice is kept once.
     */
    fun addListener(listener: BarcodeCaptureListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: BarcodeCaptureListener) {
        listeners.remove(listener)
    }

    override fun getDataCaptureContext(): DataCaptureContext? = dataCaptureContext

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
        // A new context may bring another frame source, so the battery saving mode is applied
        // again.
        batterySavingModeListener(BatteryUtils.isPowerSaveEnabled())
    }

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = impl.asDataCaptureMode()

    override fun isEnabled(): Boolean = impl.isEnabled

    override fun setEnabled(enabled: Boolean) {
        impl.isEnabled = enabled
    }
}
