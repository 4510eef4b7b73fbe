package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings
import com.belritra.datacapture.core.internal.sdk.utils.TypeConverter
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.time.TimeInterval
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * Settings wrapper: symbology and filter calls go through the proxy adapter, while the other
 * properties talk to the native object directly.
 */
class BarcodeSequenceSettings private constructor(
    settings: NativeBarcodeSequenceSettings
) : BarcodeSequenceSettingsProxy {

    private val settingsAdapter: BarcodeSequenceSettingsProxyAdapter =
        BarcodeSequenceSettingsProxyAdapter(settings)

    constructor() : this(NativeBarcodeSequenceSettings.create())

    // Return the internal native object, even if we have a proxy adapter
    @NativeImpl
    override fun _impl(): NativeBarcodeSequenceSettings {
        // Both paths reach the same native object, so changes made through either are visible to
        // the other.
        return settingsAdapter._impl()
    }

    /**
     * Enables the given symbologies.
     */
    @ProxyFunction
    override fun enableSymbologies(symbologies: Set<Symbology>) {
        settingsAdapter.enableSymbologies(symbologies)
    }

    /**
     * Enables or disables the given symbology.
     */
    @ProxyFunction(nativeName = "setSymbologyEnabled")
    override fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        settingsAdapter.enableSymbology(symbology, enabled)
    }

    /**
     *  Returns the symbologies that are currently enabled.
     */
    @ProxyFunction(property = "enabledSymbologies")
    override fun getEnabledSymbologies(): Set<Symbology> {
        return settingsAdapter.getEnabledSymbologies()
    }

    /**
     * Returns the settings of the given symbology.
     */
    @ProxyFunction
    override fun getSymbologySettings(symbology: Symbology): SymbologySettings {
        return settingsAdapter.getSymbologySettings(symbology)
    }

    /**
     * Container for barcode filters to be applied during scanning.
     */
    @get:ProxyFunction(property = "filterSettings")
    @set:ProxyFunction(property = "filterSettings")
    override var filterSettings: BarcodeFilterSettings
        set(value) {
            settingsAdapter.filterSettings = value
        }
        get() = settingsAdapter.filterSettings

    /**
     * The idle timeout of the sequencing process.
     */
    var idleTimeout: TimeInterval
        set(value) {
            // Stored natively as whole milliseconds in an Int; toInt truncates, so intervals over
            // Int.MAX_VALUE ms (about 24.8 days) wrap.
            _impl().setIdleTimeoutMs(value.asMillis().toInt())
        }
        get() = TimeInterval.millis(_impl().getIdleTimeoutMs().toLong())

    /**
     * The initial order on shelf.
     */
    var initialOrderOnShelf: Int
        set(value) {
            _impl().setInitialOrderOnShelf(value)
        }
        get() = _impl().getInitialOrderOnShelf()

    /**
     * The initial order on tray.
     */
    var initialOrderOnTray: Int
        set(value) {
            _impl().setInitialOrderOnTray(value)
        }
        get() = _impl().getInitialOrderOnTray()

    /**
     * Returns a property which is either a boolean or an int and has the given name.
     * Returns 0 if no such property exists.
     */
    fun getProperty(name: String): Any {
        // Int properties take precedence; a boolean comes back as 1 or 0 from compareTo(false),
        // and an unknown name gives 0, so an absent property and false cannot be told apart.
        return _impl().getIntProperty(name) ?: (_impl().getBoolProperty(name))?.compareTo(false) ?: 0
    }

    /**
     * Configures the shelf sequencing orientation.
     */
    fun getShelfSequencingOrientation(): ShelfSequencingOrientation {
        return ShelfSequencingOrientation._fromNativeEnum(_impl().getShelfSequencingOrientation())
    }
    fun setShelfSequencingOrientation(value: ShelfSequencingOrientation) {
        _impl().setShelfSequencingOrientation(value._toNativeEnum())
    }

    /**
     * Sets a property which is either a boolean or an int to the given value.
     * Values that are neither booleans nor convertible to an int are ignored.
     */
    @Suppress("NAME_SHADOWING")
    fun setProperty(name: String, value: Any) {
        // Booleans are checked first so they are stored as booleans rather than passed to the int
        // converter.
        when (value) {
            is Boolean -> {
                _impl().setBoolProperty(name, value)
            }
            else -> {
                // Values the converter cannot turn into an int give null and are dropped without
                // any error.
                val value = TypeConverter.intFromAny(value)
                value?.let { value ->
                    _impl().setIntProperty(name, value)
                }
            }
        }
    }

    companion object {
        /**
         * A [BarcodeSequenceSettings] object instance constructed from JSON data.
         *
         * @param jsonData settings' JSON data
         */
        @JvmStatic
        fun fromJson(jsonData: String): BarcodeSequenceSettings {
            // The JSON text is wrapped in a JsonValue before parsing; parse errors come from
            // JsonValue or the native fromJson.
            val settings = NativeBarcodeSequenceSettings.fromJson(JsonValue(jsonData)._impl())
            return BarcodeSequenceSettings(settings)
        }
    }

}
