package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.core.ui.style.Brush

/**
 * The brush of a highlight; an empty one has none.
 */
interface BarcodePickBrush {

    fun toJson(): String

    /**
     * May be null. Callers then draw no brush.
     */
    fun asBrush(): Brush?
}
