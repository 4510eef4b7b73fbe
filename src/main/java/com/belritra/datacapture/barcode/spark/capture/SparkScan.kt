package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.internal.SparkScanInternalListener
import com.belritra.datacapture.barcode.internal.module.spark.capture.SparkScanEnableDisableListener
import com.belritra.datacapture.barcode.internal.module.spark.capture.SparkScanModeViewListener
import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.internal.sdk.bar.analytics.NativePropertyPushSource
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * `SparkScan` is a Data Capture SDK Data Capture mode working in unison with a `SparkScanView`,
 * allowing the user to scan regular barcodes for data capture purposes.
 *
 * @see [com.belritra.datacapture.barcode.spark.capture.SparkScanListener]
 * @see [com.belritra.datacapture.barcode.spark.capture.SparkScanSettings]
 */
@Mockable
class SparkScan private constructor(
    internal val sparkScanInternal: SparkScanInternal,
    internal var sparkScanSettings: SparkScanSettings
) {

    /**
     * Init.
     * @param settings The Spark Scan settings used for the SparkScan.
     */
    constructor(
        settings: SparkScanSettings
    ) : this(
        SparkScanInternal(
            NativeSparkScan.create(
                null,
                settings._impl()
            )
        ),
        settings
    )

    /**
     * Initializes a SparkScan with the specified internal mode and default settings.
     * The SparkScan will not be added to the context until the context is specified.
     *
     * @param sparkScanInternal The Spark Scan internal used for the SparkScan.
     */
    constructor(
        sparkScanInternal: SparkScanInternal
    ) : this(
        sparkScanInternal,
        SparkScanSettings()
    )

    /**
     * Convenience constructor using default settings.
     * The SparkScan will not be added to the context until the context is specified.
     */
    constructor() : this(SparkScanSettings())

    internal val _sparkScanInternal: SparkScanInternal

    /**
     * A list, so adding the same listener twice makes it receive each event twice.
     */
    private val listeners: CopyOnWriteArrayList<SparkScanListener> = CopyOnWriteArrayList()

    /**
     * A set, so registering the same enable/disable listener twice still gives one notification.
     */
    private val enableDisableListeners: CopyOnWriteArraySet<SparkScanEnableDisableListener> =
        CopyOnWriteArraySet()

    /**
     * The context which this SparkScan is part of.
     * When set, the SparkScan is removed from the previous context and added to the new one
     * only if it is enabled.
     */
    internal var dataCaptureContext: DataCaptureContext? = null
        set(value) {
            // Assigning the same context again is a no-op, so the mode is not removed and re-added
            // to it.
            if (value == field) {
                return
            }
            field?.removeMode(_sparkScanInternal)
            // Removal from the old context happens before this check, so a disabled mode is
            // detached from the old context but not attached to the new one; _enable attaches it
            // later.
            if (_sparkScanInternal.isEnabled && value != null) {
                value.setMode(_sparkScanInternal)
            }
            field = value
        }

    internal var _sparkScanModeViewListener: SparkScanModeViewListener? = null
        set(value) {
            field = value
            // Force applying our current settings, so the view gets updated about
            // all the state of the settings and not just part of it
            value?.onApplySettings(sparkScanSettings)
        }

    init {
        sparkScanInternal.bindSparkScan(this)
        // Every new SparkScan starts disabled, so assigning a context does not attach it until
        // _enable is called.
        sparkScanInternal.isEnabled = false
        // Events from the internal mode are passed on with this SparkScan as the source, so public
        // listeners never see SparkScanInternal.
        sparkScanInternal.addListener(object : SparkScanInternalListener {
            override fun onBarcodeScanned(
                sparkScan: SparkScanInternal,
                session: SparkScanSession,
                data: FrameData
            ) {
                // The copy-on-write list lets a listener add or remove listeners during this loop
                // without a ConcurrentModificationException; such changes apply from the next
                // event.
                for (listener in listeners) {
                    listener.onBarcodeScanned(this@SparkScan, session, data)
                }
            }

            @ProxyFunction
            override fun onObservationStarted(sparkScan: SparkScanInternal) = Unit

            @ProxyFunction
            fun onObservationStopped(sparkScan: SparkScanInternal) = Unit

            override fun onSessionUpdated(
                sparkScan: SparkScanInternal,
                session: SparkScanSession,
                data: FrameData
            ) {
                for (listener in listeners) {
                    listener.onSessionUpdated(this@SparkScan, session, data)
                }
            }
        })
        // Assigned at the end of init, after the internal mode is bound and given its listener.
        _sparkScanInternal = sparkScanInternal
    }

    internal fun _addEnableDisableListener(listener: SparkScanEnableDisableListener) {
        enableDisableListeners.add(listener)
    }

    internal fun _applyNewSettingsForScanningMode(scanningMode: SparkScanScanningMode) {
        // This changes the stored settings object itself before it is applied.
        sparkScanSettings._applySettingsForScanningMode(scanningMode)
        _applySettings()
    }

    internal fun _applySettings() {
        SparkScanInternal.applySettings(_sparkScanInternal, sparkScanSettings)
    }

    internal fun _disable() {
        // A suppressed mode is disabled even if isEnabled is already false, so it is still set to
        // false and taken out of the context.
        if (_sparkScanInternal.isEnabled || isSuppressed()) {
            _sparkScanInternal.isEnabled = false
            dataCaptureContext?.removeMode(_sparkScanInternal)
        }
    }

    internal fun _enable() {
        // While results are suppressed, enabling only lifts the suppression and returns; the mode
        // is neither attached nor flagged enabled on this call.
        if (isSuppressed()) {
            _setResultSuppressionEnabled(false)
            return
        }

        // The guard keeps setMode from being called twice for a mode that is already enabled.
        if (!_sparkScanInternal.isEnabled) {
            dataCaptureContext?.setMode(_sparkScanInternal)
            _sparkScanInternal.isEnabled = true
        }
    }

    internal fun _impl(): NativeSparkScan =
        sparkScanInternal.impl()

    internal fun _removeEnableDisableListener(listener: SparkScanEnableDisableListener) {
        enableDisableListeners.remove(listener)
    }

    internal fun _selectItemWithSmartScanSelection() {
        _sparkScanInternal.selectItemWithSmartScanSelection()
    }

    internal fun _setResultSuppressionEnabled(enabled: Boolean) {
        // Goes straight to the native object and does not touch isEnabled or the context.
        _sparkScanInternal.impl().isResultSuppressionEnabled = enabled
    }

    /**
     * Adds a [SparkScanListener] to the SparkScan.
     */
    fun addListener(listener: SparkScanListener) {
        listeners.add(listener)
    }

    fun applySettings(settings: SparkScanSettings) {
        this.sparkScanSettings = settings
        val currentListener = _sparkScanModeViewListener
        // With a view attached, the view gets the new settings first and the settings are then
        // adjusted for the view's scanning mode before being applied.
        if (currentListener != null) {
            currentListener.onApplySettings(settings)
            _applyNewSettingsForScanningMode(currentListener.scanningMode)
        } else {
            _applySettings()
        }
    }

    fun getSparkScanLicenseInfo(): SparkScanLicenseInfo =
        _sparkScanInternal.getSparkScanLicenseInfo()

    /**
     * True if this mode is enabled.
     */
    fun isEnabled(): Boolean =
        _sparkScanInternal.isEnabled

    internal fun isSuppressed(): Boolean =
        _sparkScanInternal.impl().isSuppressed()

    /**
     * Removes a [SparkScanListener] from a SparkScan
     */
    fun removeListener(listener: SparkScanListener) {
        listeners.remove(listener)
    }

    /**
     * Notifies the enable/disable listeners of the requested enabled state.
     */
    fun setEnabled(value: Boolean) {
        // This does not change the enabled state itself; each registered listener decides whether
        // to call _enable or _disable. With no listeners the call has no effect.
        enableDisableListeners.forEach { it.onEnabledChange(value) }
    }

    internal fun setPropertyPushSource(propertyPushSource: NativePropertyPushSource?) {
        _sparkScanInternal.impl().setPropertyPushSource(propertyPushSource)
    }

    internal fun setSingleScanModeEnabled(enabled: Boolean) {
        _sparkScanInternal.setSingleScanModeEnabled(enabled)
    }

    companion object
}
