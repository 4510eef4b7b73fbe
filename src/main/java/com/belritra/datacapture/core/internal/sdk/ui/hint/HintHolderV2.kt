package com.belritra.datacapture.core.internal.sdk.ui.hint

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * The layer of a view that its hints are shown in.
 */
interface HintHolderV2 {

    fun asView(): View

    companion object {

        /**
         * Each call makes a new layer. The concrete class is private, so callers only see the
         * interface.
         */
        fun implementation(context: Context): HintHolderV2 = HintLayer(context)
    }

    private class HintLayer(context: Context) : FrameLayout(context), HintHolderV2 {
        override fun asView(): View = this
    }
}
