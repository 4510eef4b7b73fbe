package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R

/**
 * Scrim overlay showing the sequence rotation instruction. It starts out hidden and fully transparent.
 */
internal class SequenceRotationPromptView(
    context: Context
) : FrameLayout(context, null, 0), RotationPrompt {

    internal val instructionText: TextView

    /**
     * Fade out the prompt. The animation goes on for 200 ms until the view is fully faded and only then it hides
     * itself.
     */
    fun fadeOut() {
        // Alpha alone keeps the view touchable, so it becomes GONE only in the end action, after
        // the 200 ms fade has finished.
        this.animate()
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction { hideView(this) }.start()
    }

    /**
     * Fade in and display the prompt. The animation goes on for 200 ms and makes the view visible and opaque by the
     * end.
     */
    fun fadeIn() {
        // Visibility must be set before the animation starts, or the fade in would run on a GONE
        // view and never show.
        visibility = View.VISIBLE
        animate()
            .alpha(1.0f)
            .setDuration(200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    private fun hideView(view: SequenceRotationPromptView) {
        view.visibility = View.GONE
    }

    /**
     * Starts GONE with alpha 0 so that the first fadeIn animates from fully transparent.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.sc_barcode_sequence_rotation_prompt, this, true
        )
        setBackgroundColor(context.getColor(R.color.sc_barcode_dark_scrim))
        visibility = View.GONE
        alpha = 0.0f
        // Being clickable, the scrim takes touches so that they do not reach the views beneath it
        // while it is shown.
        isClickable = true
        isFocusableInTouchMode = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO;

        instructionText = findViewById(R.id.sc_instruction_text)!!
    }
}
