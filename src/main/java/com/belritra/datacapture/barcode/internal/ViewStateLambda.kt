package com.belritra.datacapture.barcode.internal

/**
 * Builds a view state from the anchor of [state].
 */
internal class ViewStateLambda(val state: PickStatusView) : () -> ViewState {

    /**
     * Built anew on every call, so it reflects the anchor at that moment.
     */
    override fun invoke() = ViewStateBuilder.build(state.anchor)
}
