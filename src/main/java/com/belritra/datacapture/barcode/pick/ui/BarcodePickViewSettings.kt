package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.filter.ui.overlay.BarcodeFilterHighlightSettings
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewSettings
import com.belritra.datacapture.barcode.internal.sdk.pick.serialization.highlightStyleForDeserialization
import com.belritra.datacapture.barcode.internal.sdk.pick.ui.BarcodePickViewSettingsDefaults
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * The settings of a pick view: how items are highlighted, and which buttons it shows where.
 */
class BarcodePickViewSettings internal constructor(private val impl: NativeBarcodePickViewSettings) {

    constructor() : this(NativeBarcodePickViewSettings.create())

    @NativeImpl
    internal fun _impl(): NativeBarcodePickViewSettings = impl

    /**
     * Settings made from the engine's form take its style; new ones start with the dot style.
     */
    var highlightStyle: BarcodePickViewHighlightStyle =
        if (impl.highlightStyleType == null) {
            // The dot style is written into the engine's settings at once, so both sides agree
            // from the start.
            BarcodePickViewHighlightStyle.Dot().also { it._setOn(impl) }
        } else {
            highlightStyleForDeserialization()
        }
        set(value) {
            // The style object itself is kept, not copied, and its engine form is written at once.
            field = value
            value._setOn(impl)
        }

    /**
     * Draws the tap areas of the highlights too.
     */
    var drawDebugInfo = false

    /**
     * Smaller highlights are drawn at least this size.
     */
    var minimumHighlightWidthPx = BarcodePickViewSettingsDefaults.minimumHighlightSizePx

    /**
     * Starts at the same default as the width.
     */
    var minimumHighlightHeightPx = BarcodePickViewSettingsDefaults.minimumHighlightSizePx

    /**
     * How the items the barcode filter holds back are highlighted; null leaves them undrawn.
     */
    var filterHighlightSettings: BarcodeFilterHighlightSettings? = null

    /**
     * The view reads this once, when it is built.
     */
    var showFinishButton = false

    var showTorchButton = false

    var showZoomButton = true

    var torchButtonPosition = Anchor.TOP_LEFT

    var zoomButtonPosition = Anchor.BOTTOM_RIGHT

    /**
     * How far the buttons sit from the edge of the view.
     */
    var uiButtonsOffset: FloatWithUnit = BarcodePickViewSettingsDefaults.uiButtonsOffset

    /**
     * The icon size bounds come from fixed defaults and do not depend on any field of these
     * settings.
     */
    internal fun maxIconSize(): Float = BarcodePickViewSettingsDefaults.maxIconSize

    internal fun minIconSize(): Float = BarcodePickViewSettingsDefaults.minIconSize
}
