package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.BarcodePickElementsCacheImpl
import com.belritra.datacapture.barcode.internal.BarcodePickIconsHolderImpl
import com.belritra.datacapture.barcode.internal.StateBrushProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.ui.style.Brush

/**
 * How a pick view highlights items: a dot or a rectangle in the brush of the item's state (with
 * icons for the styles that have them), or a view of the app's own.
 */
sealed class BarcodePickViewHighlightStyle {

    internal val _brushProvider = StateBrushProvider()

    /**
     * The size of the status icons on the highlights.
     */
    var statusIconSettings = BarcodePickStatusIconSettings()

    /**
     * Gives each item its own highlight; without it, items are drawn in the brushes of their state.
     */
    var asyncStyleProvider: BarcodePickViewHighlightStyleAsyncProvider? = null

    fun setBrush(brush: Brush, state: BarcodePickState) {
        _brushProvider.brushes[state] = brush
    }

    fun setSelectedBrush(brush: Brush, state: BarcodePickState) {
        _brushProvider.selectedBrushes[state] = brush
    }

    class Dot : BarcodePickViewHighlightStyle()

    class Rectangular : BarcodePickViewHighlightStyle()

    class DotWithIcons private constructor(internal val _iconsHolder: BarcodePickIconsHolderImpl) :
        BarcodePickViewHighlightStyle(), BarcodePickHighlightStyleIconsHolder by _iconsHolder {
        constructor() : this(BarcodePickIconsHolderImpl())
    }

    class RectangularWithIcons private constructor(internal val _iconsHolder: BarcodePickIconsHolderImpl) :
        BarcodePickViewHighlightStyle(), BarcodePickHighlightStyleIconsHolder by _iconsHolder {
        constructor() : this(BarcodePickIconsHolderImpl())
    }

    /**
     * The provider's view is drawn over each item; with [fitViewsToBarcode] it takes the size of
     * the item's highlight.
     */
    class CustomView @JvmOverloads constructor(
        val customViewProvider: BarcodePickViewHighlightStyleCustomViewProvider,
        val fitViewsToBarcode: Boolean = false,
    ) : BarcodePickViewHighlightStyle() {
        internal val _elementsCache = BarcodePickElementsCacheImpl(customViewProvider)
    }
}
