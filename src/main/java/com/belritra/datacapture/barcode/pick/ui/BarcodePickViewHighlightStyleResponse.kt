/*
 * Builds the answer an async style provider gives for one item. The public constructor takes
 * nullable platform brushes and bitmaps, and the private one stores them as the engine's brush and
 * icon types. Only statusIconStyle is kept as given.
 */
package com.belritra.datacapture.barcode.pick.ui

import android.graphics.Bitmap
import com.belritra.datacapture.barcode.internal.BarcodePickIconFactory
import com.belritra.datacapture.barcode.internal.BrushWrapper
import com.belritra.datacapture.barcode.internal.EmptyBarcodePickIcon
import com.belritra.datacapture.barcode.internal.EmptyPickBrush
import com.belritra.datacapture.barcode.internal.fromBitmap
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The highlight of an item: its brush and icon, those it has while selected, and its status icon.
 * What is left out falls back to the highlight style's own.
 */
class BarcodePickViewHighlightStyleResponse private constructor(
    internal val brush: BarcodePickBrush,
    internal val selectedBrush: BarcodePickBrush,
    internal val icon: BarcodePickIcon,
    internal val selectedIcon: BarcodePickIcon,
    val statusIconStyle: BarcodePickStatusIconStyle?,
) {

    /**
     * Null brushes become EmptyPickBrush.instance and the bitmaps go to fromBitmap with
     * EmptyBarcodePickIcon as the fallback, so the four internal fields are never null. Because of
     * JvmOverloads, Java callers can drop only trailing arguments: to set only icon they pass null
     * for brush and selectedBrush.
     */
    @JvmOverloads
    constructor(
        brush: Brush? = null,
        selectedBrush: Brush? = null,
        icon: Bitmap? = null,
        selectedIcon: Bitmap? = null,
        statusIconStyle: BarcodePickStatusIconStyle? = null,
    ) : this(
        brush?.let { BrushWrapper(it) } ?: EmptyPickBrush.instance,
        selectedBrush?.let { BrushWrapper(it) } ?: EmptyPickBrush.instance,
        BarcodePickIconFactory.fromBitmap(icon, EmptyBarcodePickIcon),
        BarcodePickIconFactory.fromBitmap(selectedIcon, EmptyBarcodePickIcon),
        statusIconStyle,
    )
}
