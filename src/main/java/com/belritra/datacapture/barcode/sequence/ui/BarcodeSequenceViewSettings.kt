/*
 * Holds the feedback, guidance, tray indicator and highlight options as a wrapper with no state of
 * its own. Every property reads and writes through a private adapter bound to one native settings
 * object, which is either passed in or created by the no-argument constructor. Because values live
 * on the native side, clone builds a fresh native object and copies each value across, so the copy
 * no longer shares state with the source. equals, hashCode and toJson all read the same eight
 * values back through the adapter. As a result, two wrappers around different native objects
 * compare equal whenever those values match.
 */
package com.belritra.datacapture.barcode.sequence.ui

import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceViewSettings
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.style.BrushSerializer
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

import org.json.JSONObject

/**
 * The settings object that influences the behavior of the [BarcodeSequenceView]. Additionally, it
 * allows for changing different attributes regarding visuals and highlighting.
 *
 * @deprecated Settings are provided initially to [BarcodeSequenceView] and they can be modified at
 * runtime.
 *
 * @property soundEnabled Whether audio feedback is emitted by the [BarcodeSequenceView].
 *
 * @property hapticEnabled Whether haptic feedback is emitted by the [BarcodeSequenceView].
 *
 * @property shouldShowInitialGuidance Whether initial guidance is shown to the user in the
 * [BarcodeSequenceView].
 *
 * @property trayIndicatorLineColor The color of the line in the [BarcodeSequenceView] tray
 * indicator.
 *
 * @property trayIndicatorLineSize The size of the line in the tray indicator.
 *
 * @property trayIndicatorText The text to be displayed in the [BarcodeSequenceView] tray indicator.
 *
 * @property highlightBrush The [Brush] used when highlighting barcodes in the view.
 *
 * @property highlightTextColor The text color used for highlights.
 */
@Deprecated("Configure the settings directly on BarcodeSequenceView; they can be changed at runtime.")
class BarcodeSequenceViewSettings(
    impl: NativeBarcodeSequenceViewSettings
) : BarcodeSequenceViewSettingsProxy {

    /**
     * The only field and the single path to native state. Each property below forwards here, and
     * the adapter converts the two colors and the brush between Kotlin and native types.
     */
    private val proxyAdapter = BarcodeSequenceViewSettingsProxyAdapter(impl)

    /**
     * Returns the native object given at construction. Changes made directly on it show up in this
     * class's getters, since nothing is cached here.
     */
    @NativeImpl
    override fun _impl(): NativeBarcodeSequenceViewSettings = proxyAdapter._impl()

    @get:ProxyFunction(property = "soundEnabled")
    @set:ProxyFunction(property = "soundEnabled")
    override var soundEnabled: Boolean
        get() = proxyAdapter.soundEnabled
        set(value) {
            proxyAdapter.soundEnabled = value
        }

    @get:ProxyFunction(property = "hapticEnabled")
    @set:ProxyFunction(property = "hapticEnabled")
    override var hapticEnabled: Boolean
        get() = proxyAdapter.hapticEnabled
        set(value) {
            proxyAdapter.hapticEnabled = value
        }

    @get:ProxyFunction(property = "shouldShowInitialGuidance")
    @set:ProxyFunction(property = "shouldShowInitialGuidance")
    override var shouldShowInitialGuidance: Boolean
        get() = proxyAdapter.shouldShowInitialGuidance
        set(value) {
            proxyAdapter.shouldShowInitialGuidance = value
        }

    /**
     * The color is an Int on this side and is converted to the native color type by the adapter on
     * every read and write.
     */
    @get:ProxyFunction(property = "trayIndicatorLineColor")
    @set:ProxyFunction(property = "trayIndicatorLineColor")
    override var trayIndicatorLineColor: Int
        get() {
            return proxyAdapter.trayIndicatorLineColor
        }
        set(value) {
            proxyAdapter.trayIndicatorLineColor = value
        }

    @get:ProxyFunction(property = "trayIndicatorLineSize")
    @set:ProxyFunction(property = "trayIndicatorLineSize")
    override var trayIndicatorLineSize: Float
        get() = proxyAdapter.trayIndicatorLineSize
        set(value) {
            proxyAdapter.trayIndicatorLineSize = value
        }

    @get:ProxyFunction(property = "trayIndicatorText")
    @set:ProxyFunction(property = "trayIndicatorText")
    override var trayIndicatorText: String
        get() {
            return proxyAdapter.trayIndicatorText
        }
        set(value) {
            proxyAdapter.trayIndicatorText = value
        }

    /**
     * Each read goes through a native-to-Brush conversion in the adapter. Equality checks and JSON
     * output therefore rely on what that conversion yields.
     */
    @get:ProxyFunction(property = "highlightBrush")
    @set:ProxyFunction(property = "highlightBrush")
    override var highlightBrush: Brush
        get() {
            return proxyAdapter.highlightBrush
        }
        set(value) {
            proxyAdapter.highlightBrush = value
        }

    @get:ProxyFunction(property = "highlightTextColor")
    @set:ProxyFunction(property = "highlightTextColor")
    override var highlightTextColor: Int
        get() {
            return proxyAdapter.highlightTextColor
        }
        set(value) {
            proxyAdapter.highlightTextColor = value
        }

    /**
     * Starts from a newly created native object, so every default value comes from the native side
     * rather than from Kotlin initializers.
     */
    constructor() : this(NativeBarcodeSequenceViewSettings.create())

    /**
     * Builds a new instance with its own native object and copies each property across. Any
     * property added to the proxy must also be added here, in equals, in hashCode and in toJson,
     * or copies and comparisons will silently ignore it.
     */
    internal fun clone(): BarcodeSequenceViewSettings = BarcodeSequenceViewSettings().apply {
        soundEnabled = this@BarcodeSequenceViewSettings.soundEnabled
        hapticEnabled = this@BarcodeSequenceViewSettings.hapticEnabled
        shouldShowInitialGuidance = this@BarcodeSequenceViewSettings.shouldShowInitialGuidance
        trayIndicatorLineColor = this@BarcodeSequenceViewSettings.trayIndicatorLineColor
        trayIndicatorLineSize = this@BarcodeSequenceViewSettings.trayIndicatorLineSize
        trayIndicatorText = this@BarcodeSequenceViewSettings.trayIndicatorText
        highlightBrush = this@BarcodeSequenceViewSettings.highlightBrush
        highlightTextColor = this@BarcodeSequenceViewSettings.highlightTextColor
    }

    /**
     * Compares values rather than native identity. After the identity shortcut, it checks each
     * property in turn and stops at the first difference. The brush check depends on Brush's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeSequenceViewSettings) return false

        if (soundEnabled != other.soundEnabled) return false
        if (hapticEnabled != other.hapticEnabled) return false
        if (shouldShowInitialGuidance != other.shouldShowInitialGuidance) return false
        if (trayIndicatorLineColor != other.trayIndicatorLineColor) return false
        if (trayIndicatorLineSize != other.trayIndicatorLineSize) return false
        if (trayIndicatorText != other.trayIndicatorText) return false
        if (highlightBrush != other.highlightBrush) return false
        if (highlightTextColor != other.highlightTextColor) return false

        return true
    }

    /**
     * Combines the same eight values as equals, in the same order, so equal settings hash equally.
     * For example, with soundEnabled true (hash 1231) and hapticEnabled false (hash 1237), the
     * running result after two steps is 31 * 1231 + 1237 = 39398.
     */
    override fun hashCode(): Int {
        var result = soundEnabled.hashCode()
        result = 31 * result + hapticEnabled.hashCode()
        result = 31 * result + shouldShowInitialGuidance.hashCode()
        result = 31 * result + trayIndicatorLineColor.hashCode()
        result = 31 * result + trayIndicatorLineSize.hashCode()
        result = 31 * result + trayIndicatorText.hashCode()
        result = 31 * result + highlightBrush.hashCode()
        result = 31 * result + highlightTextColor.hashCode()
        return result
    }

    /**
     * Writes each value under a key matching its property name and returns the object as a compact
     * string.
     */
    fun toJson(): String {
        return JSONObject().apply {
            put("soundEnabled", soundEnabled)
            put("hapticEnabled", hapticEnabled)
            put("shouldShowInitialGuidance", shouldShowInitialGuidance)
            put("trayIndicatorLineColor", trayIndicatorLineColor)
            put("trayIndicatorLineSize", trayIndicatorLineSize)
            put("trayIndicatorText", trayIndicatorText)
            // BrushSerializer returns a JSON string. Parsing it back into a JSONObject makes the
            // brush a nested object in the output rather than an escaped string value.
            put("highlightBrush", JSONObject(BrushSerializer.toJson(highlightBrush)))
            put("highlightTextColor", highlightTextColor)
        }.toString()
    }
}
