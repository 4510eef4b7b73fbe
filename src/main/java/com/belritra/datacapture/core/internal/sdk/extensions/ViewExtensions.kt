package com.belritra.datacapture.core.internal.sdk.extensions

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

/**
 * Runs the block with this object on the main thread: at once when already there, otherwise posted
 * to the main looper.
 */
fun <T> T.runOnMainThread(block: (T) -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block(this)
    } else {
        // A new handler is made per call. The posted block holds the receiver until it runs.
        Handler(Looper.getMainLooper()).post { block(this) }
    }
}

/**
 * Detaches the view from its parent; a view without a parent is left as it is.
 */
fun View.removeFromSuperview() {
    (parent as? ViewGroup)?.removeView(this)
}
