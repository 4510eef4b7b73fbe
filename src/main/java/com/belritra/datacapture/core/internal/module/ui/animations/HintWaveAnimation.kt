package com.belritra.datacapture.core.internal.module.ui.animations

import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.animation.LinearInterpolator
import android.widget.EditText
import kotlin.math.abs

/**
 * Runs a wave along the hint of [editText]: a crest of full hint colour travels from the first
 * character to the last, once every [durationMs], over characters drawn faded.
 *
 * The wave runs while it is both started and enabled; otherwise the plain hint is shown.
 */
internal class HintWaveAnimation(private val editText: EditText) {

    /**
     * The initializer sets the field directly, so the setter, which reaches the animator declared
     * below, never runs during construction.
     */
    var durationMs: Long = DEFAULT_DURATION_MS
        set(value) {
            field = value
            animator.duration = value
        }

    /**
     * Read once here; later hints must come through updateHint, or the next wave frame redraws
     * this one.
     */
    private var hint: String = editText.hint?.toString().orEmpty()
    private var started = false
    private var enabled = true

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = DEFAULT_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { showWaveAt(it.animatedValue as Float) }
    }

    fun start() {
        started = true
        update()
    }

    fun stop() {
        started = false
        update()
    }

    fun enable() {
        enabled = true
        update()
    }

    fun disable() {
        enabled = false
        update()
    }

    /**
     * The new hint is shown at once when no wave runs, and by the next frame of a running wave.
     */
    fun updateHint(hint: String) {
        this.hint = hint
        if (!animator.isRunning) editText.hint = hint
    }

    private fun update() {
        if (started && enabled) {
            // Guarded so a second start does not restart a running wave from the beginning.
            if (!animator.isStarted) animator.start()
        } else {
            // The last frame left a spanned hint, so the plain one is put back.
            animator.cancel()
            editText.hint = hint
        }
    }

    /**
     * [fraction] 0 puts the crest before the first character and 1 past the last, so each pass
     * fades in and out at the ends.
     */
    private fun showWaveAt(fraction: Float) {
        if (hint.isEmpty()) return
        // The crest runs from -WAVE_WIDTH to length + WAVE_WIDTH; for a 10-character hint,
        // fraction 0.5 puts it on index 5.
        val crest = fraction * (hint.length + 2 * WAVE_WIDTH) - WAVE_WIDTH
        val color = editText.hintTextColors.defaultColor
        val wave = SpannableString(hint)
        for (index in hint.indices) {
            // Index 4 with the crest at 5 gets 2/3, so its alpha is 0.4 + 0.6 × 2/3 = 0.8 of the
            // hint's.
            val closeness = (1f - abs(index - crest) / WAVE_WIDTH).coerceAtLeast(0f)
            val alpha = (color ushr 24) * (FADED_ALPHA + (1f - FADED_ALPHA) * closeness)
            val span = ForegroundColorSpan((alpha.toInt() shl 24) or (color and 0xFFFFFF))
            wave.setSpan(span, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        editText.hint = wave
    }

    private companion object {
        const val DEFAULT_DURATION_MS = 1500L
        const val WAVE_WIDTH = 3f
        const val FADED_ALPHA = 0.4f
    }
}
