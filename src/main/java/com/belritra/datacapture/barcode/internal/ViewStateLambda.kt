package com.belritra.datacapture.barcode.internal

/**
 * Reads the anchor of [state].
 */
internal class ViewStateLambda(val state: PickStatusView) : () -> LabelPosition {

    /**
     * Read anew on every call, so it reflects the anchor at that moment.
     */
    override fun invoke() = state.anchor
}
