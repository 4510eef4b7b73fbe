package com.belritra.datacapture.barcode.internal

internal object SizeSumProvider : () -> Any {
    /**
     * Total size is the content plus padding on both sides.
     */
    override fun invoke() = contentSize + padding * 2
}
