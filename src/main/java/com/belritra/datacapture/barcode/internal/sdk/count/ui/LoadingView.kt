package com.belritra.datacapture.barcode.internal.sdk.count.ui

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.CircularProgressView

/**
 * A ring that fills as loading progresses.
 */
internal class LoadingView(context: Context) : FrameLayout(context) {

    /**
     * Made with no attributes and no default style.
     */
    private val progressView = CircularProgressView(context, null, 0)

    init {
        // The ring fills the whole loading view.
        addView(progressView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * @param progress from 0 (empty) to 1 (full).
     */
    fun showProgress(progress: Float) {
        // The value is passed on unchanged, with no clamping here.
        progressView.setProgress(progress)
    }
}
