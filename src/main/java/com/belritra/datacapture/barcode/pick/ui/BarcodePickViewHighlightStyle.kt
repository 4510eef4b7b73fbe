package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.BarcodePickElementsCacheImpl
import com.belritra.datacapture.barcode.internal.BarcodePickIconsHolderImpl
import com.belritra.datacapture.barcode.internal.StateBrushProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleCustomView
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleDot
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleDotWithIcons
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleRectangular
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleRectangularWithIcons
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewSettings
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.ui.style.Brush

/**
 * How a pick view highlights items: a dot or a rectangle in the brush of the item's state (with
 * icons for the styles that have them), or a view of the app's own.
 */
sealed class BarcodePickViewHighlightStyle {

    /**
     * Kept on the style, so the brushes set here go into each view made with this style.
     */
    internal val _brushProvider = StateBrushProvider()

    /**
     * The size of the status icons on the highlights.
     */
    var statusIconSettings = BarcodePickStatusIconSettings()

    /**
     * Gives each item its own highlight; without it, items are drawn in the brushes of their state.
     */
    var asyncStyleProvider: BarcodePickViewHighlightStyleAsyncProvider? = null

    /**
     * Replaces any brush already set for the state.
     */
    fun setBrush(brush: Brush, state: BarcodePickState) {
        _brushProvider.brushes[state] = brush
    }

    /**
     * Kept apart from the plain brushes and used while the item is selected.
     */
    fun setSelectedBrush(brush: Brush, state: BarcodePickState) {
        _brushProvider.selectedBrushes[state] = brush
    }

    /**
     * Sets the style, in the engine's form, on the engine's view settings.
     */
    internal abstract fun _setOn(settings: NativeBarcodePickViewSettings)

    /**
     * The public constructor makes a new engine style, and the internal one wraps a given one.
     */
    class Dot internal constructor(private val impl: NativeBarcodePickViewHighlightStyleDot) :
        BarcodePickViewHighlightStyle() {
        constructor() : this(NativeBarcodePickViewHighlightStyleDot.create())

        override fun _setOn(settings: NativeBarcodePickViewSettings) = settings.setHighlightStyle(impl)
    }

    class Rectangular internal constructor(private val impl: NativeBarcodePickViewHighlightStyleRectangular) :
        BarcodePickViewHighlightStyle() {
        constructor() : this(NativeBarcodePickViewHighlightStyleRectangular.create())

        override fun _setOn(settings: NativeBarcodePickViewSettings) = settings.setHighlightStyle(impl)
    }

    /**
     * Icon setters are delegated to _iconsHolder, and the internal constructor gives it a new
     * holder rather than taking icons from the engine's form.
     */
    class DotWithIcons private constructor(
        internal val _iconsHolder: BarcodePickIconsHolderImpl,
        private val impl: NativeBarcodePickViewHighlightStyleDotWithIcons,
    ) : BarcodePickViewHighlightStyle(), BarcodePickHighlightStyleIconsHolder by _iconsHolder {
        constructor() : this(NativeBarcodePickViewHighlightStyleDotWithIcons.create())

        internal constructor(impl: NativeBarcodePickViewHighlightStyleDotWithIcons) :
            this(BarcodePickIconsHolderImpl(), impl)

        override fun _setOn(settings: NativeBarcodePickViewSettings) = settings.setHighlightStyle(impl)
    }

    /**
     * Built like DotWithIcons, with the rectangular engine style.
     */
    class RectangularWithIcons private constructor(
        internal val _iconsHolder: BarcodePickIconsHolderImpl,
        private val impl: NativeBarcodePickViewHighlightStyleRectangularWithIcons,
    ) : BarcodePickViewHighlightStyle(), BarcodePickHighlightStyleIconsHolder by _iconsHolder {
        constructor() : this(NativeBarcodePickViewHighlightStyleRectangularWithIcons.create())

        internal constructor(impl: NativeBarcodePickViewHighlightStyleRectangularWithIcons) :
            this(BarcodePickIconsHolderImpl(), impl)

        override fun _setOn(settings: NativeBarcodePickViewSettings) = settings.setHighlightStyle(impl)
    }

    /**
     * The provider's view is drawn over each item; with [fitViewsToBarcode] it takes the size of
     * the item's highlight.
     */
    class CustomView private constructor(
        val customViewProvider: BarcodePickViewHighlightStyleCustomViewProvider,
        val fitViewsToBarcode: Boolean,
        private val impl: NativeBarcodePickViewHighlightStyleCustomView,
    ) : BarcodePickViewHighlightStyle() {
        /**
         * JvmOverloads gives Java a one-argument constructor with fitViewsToBarcode set to false.
         */
        @JvmOverloads
        constructor(
            customViewProvider: BarcodePickViewHighlightStyleCustomViewProvider,
            fitViewsToBarcode: Boolean = false,
        ) : this(customViewProvider, fitViewsToBarcode, NativeBarcodePickViewHighlightStyleCustomView.create())

        /**
         * The engine's form has no views of the app's: this style shows none.
         */
        internal constructor(impl: NativeBarcodePickViewHighlightStyleCustomView) :
            this(
                object : BarcodePickViewHighlightStyleCustomViewProvider {
                    // Every request is answered with null, which drops the item's view.
                    override fun customViewForRequest(
                        request: BarcodePickViewHighlightStyleRequest,
                        callback: BarcodePickViewHighlightStyleCustomViewAsyncCallback,
                    ) = callback.onData(null)
                },
                false,
                impl,
            )

        /**
         * Built from the provider when the style is made, and the pick view uses it in place of
         * the shared renderer.
         */
        internal val _elementsCache = BarcodePickElementsCacheImpl(customViewProvider)

        override fun _setOn(settings: NativeBarcodePickViewSettings) = settings.setHighlightStyle(impl)
    }
}
