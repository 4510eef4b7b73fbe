package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.util.Size
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The splash of the mapping flow: its guidance text over the preview for a while, then the
 * finish action runs, unless the animation is cancelled first.
 */
internal class SessionEvents(context: Context) : FrameLayout(context) {

    private val label = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    /**
     * Read when the delay ends, so a handler set after construction, but before then, is the one
     * that runs.
     */
    var onFinished: () -> Unit = UnitProvider

    /**
     * Kept as one Runnable so that cancelAnimation can remove exactly this callback.
     */
    private val finish = Runnable { onFinished() }

    init {
        // Black at alpha 0x80, about half opaque, so the preview shows through behind the text.
        setBackgroundColor(0x80000000.toInt())
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The delay starts at construction, not when the text is set or the view is resized.
        postDelayed(finish, SPLASH_DURATION_MS)
    }

    fun setText(text: String) {
        label.text = text
    }

    /**
     * Lays the splash over a preview of this size.
     */
    fun resize(size: Size) {
        layoutParams = LayoutParams(size.width, size.height)
    }

    fun cancelAnimation() {
        // This only stops the pending finish action; the splash stays on screen until it is
        // removed.
        removeCallbacks(finish)
    }

    private companion object {
        /**
         * 2000 ms, so the splash is shown for two seconds.
         */
        const val SPLASH_DURATION_MS = 2000L
    }
}
