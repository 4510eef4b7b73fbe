/*
 * Wraps the engine's spark scan as a data capture mode. At construction it registers one native
 * listener, which converts each frame and forwards scans and session updates to its own listeners.
 * Every callback passes the same session object. The context is stored only as it is set through
 * _setDataCaptureContext, while the enabled flag and settings go straight to the native mode.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.internal.SparkScanInternalListener
import com.belritra.datacapture.barcode.internal.SparkScanSessionGetter
import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanLicenseInfo
import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanListener
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The data capture mode behind a [SparkScan]: it joins the engine's spark scan to a data capture
 * context and passes the engine's scans on to its listeners with one session object.
 */
class SparkScanInternal(private val impl: NativeSparkScan) : DataCaptureMode {

    /**
     * A copy-on-write set lets a listener be added while a callback is iterating it; that callback
     * keeps iterating the listeners it started with. Adding a listener that is already present
     * changes nothing.
     */
    private val listeners = CopyOnWriteArraySet<SparkScanInternalListener>()

    /**
     * Built once from impl; listeners get this object, never the native session that the callback
     * receives.
     */
    private val session = SparkScanSession(SparkScanSessionGetter(impl))

    /**
     * Null until a context sets itself through _setDataCaptureContext.
     */
    private var dataCaptureContext: DataCaptureContext? = null

    private var sparkScan: SparkScan? = null

    val nativeSparkScan: NativeSparkScan
        get() = impl

    init {
        // Registered in init, so native events are handled from construction on; before any
        // listener is added, frames are still converted and then dropped.
        impl.addListenerAsync(object : NativeSparkScanListener() {
            override fun onBarcodeScanned(mode: NativeSparkScan, session: NativeSparkScanSession, data: NativeFrameData) {
                val frame = CoreNativeTypeFactory.convert(data)
                // The frame is converted once per event, and the same converted object goes to
                // every listener.
                listeners.forEach { it.onBarcodeScanned(this@SparkScanInternal, this@SparkScanInternal.session, frame) }
            }

            override fun onSessionUpdated(mode: NativeSparkScan, session: NativeSparkScanSession, data: NativeFrameData) {
                val frame = CoreNativeTypeFactory.convert(data)
                listeners.forEach { it.onSessionUpdated(this@SparkScanInternal, this@SparkScanInternal.session, frame) }
            }
        })
    }

    fun bindSparkScan(sparkScan: SparkScan) {
        this.sparkScan = sparkScan
    }

    internal fun addListener(listener: SparkScanInternalListener) {
        // onObservationStarted runs only for a newly added listener, so a repeated add does not
        // announce it twice.
        if (listeners.add(listener)) {
            listener.onObservationStarted(this)
        }
    }

    fun impl(): NativeSparkScan = impl

    fun selectItemWithSmartScanSelection() {
        impl.selectItemWithSmartScanSelection()
    }

    /**
     * Builds a new default info object on each call without asking the native mode.
     */
    fun getSparkScanLicenseInfo(): SparkScanLicenseInfo = SparkScanLicenseInfo()

    fun setSingleScanModeEnabled(enabled: Boolean) {
        impl.setSingleScanModeEnabled(enabled)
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

    companion object {
        /**
         * Passes the native form of the settings to the engine; neither listeners nor the context
         * hear of it here.
         */
        fun applySettings(sparkScanInternal: SparkScanInternal, settings: SparkScanSettings) {
            sparkScanInternal.impl().applySettings(settings._impl())
        }
    }
}
