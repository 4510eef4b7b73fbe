package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.filter.ui.overlay.BarcodeFilterHighlightSettings
import com.belritra.datacapture.barcode.internal.sdk.pick.ui.BarcodePickViewSettingsDefaults
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit

/**
 * The settings of a pick view: how items are highlighted, and which buttons it shows where.
 */
class BarcodePickViewSettings {

    var highlightStyle: BarcodePickViewHighlightStyle = BarcodePickViewHighlightStyle.Dot()

    /**
     * Draws the tap areas of the highlights too.
     */
    var drawDebugInfo = false

    /**
     * Smaller highlights are drawn at least this size.
     */
    var minimumHighlightWidthPx = BarcodePickViewSettingsDefaults.minimumHighlightSizePx

    var minimumHighlightHeightPx = BarcodePickViewSettingsDefaults.minimumHighlightSizePx

    /**
     * How the items the barcode filter holds back are highlighted; null leaves them undrawn.
     */
    var filterHighlightSettings: BarcodeFilterHighlightSettings? = null

    var showFinishButton = false

    var showTorchButton = false

    var showZoomButton = true

    var torchButtonPosition = Anchor.TOP_LEFT

    var zoomButtonPosition = Anchor.BOTTOM_RIGHT

    /**
     * How far the buttons sit from the edge of the view.
     */
    var uiButtonsOffset: FloatWithUnit = BarcodePickViewSettingsDefaults.uiButtonsOffset

    internal fun maxIconSize(): Float = BarcodePickViewSettingsDefaults.maxIconSize

    internal fun minIconSize(): Float = BarcodePickViewSettingsDefaults.minIconSize
}
