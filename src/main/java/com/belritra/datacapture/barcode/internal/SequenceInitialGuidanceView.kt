package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults

/**
 * Starts hidden; the dismiss button fires the listener and then slides the view down out of sight.
 */
internal class SequenceInitialGuidanceView(context: Context) : FrameLayout(context) {

    var dismissListener: FeedbackEmitAction? = null
    private lateinit var titleTextView: TextView
    private lateinit var instructionTextView: TextView
    private lateinit var dismissButtonView: Button

    /**
     * Defaults are read once at construction and reapplied whenever the layout is re-inflated.
     */
    private var initialTitleText =
        BarcodeSequenceViewDefaults.getDefaultInitialGuidanceTitleText()
    private var initialDescriptionText =
        BarcodeSequenceViewDefaults.getDefaultInitialGuidanceDescriptionText()
    private var initialButtonText =
        BarcodeSequenceViewDefaults.getDefaultInitialGuidanceButtonText()

    init {
        inflateViews()
        visibility = View.GONE
    }

    private fun inflateViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.sc_barcode_sequence_initial_guidance, this, true)
        titleTextView = findViewById(R.id.title_text)
        instructionTextView = findViewById(R.id.instruction_text)
        dismissButtonView = findViewById(R.id.dismiss_button)
        dismissButtonView.setOnClickListener { onDismissClicked(it) }

        titleTextView.text = initialTitleText
        instructionTextView.text = initialDescriptionText
        dismissButtonView.text = initialButtonText
    }

    /**
     * Slides down by the view's own height over 300 ms; visibility becomes GONE only when the
     * animation ends.
     */
    private fun dismiss() {
        animate()
            .translationY(height.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction { onDismissAnimationEnd(this) }
            .start()
    }

    private fun onDismissClicked(button: View) {
        // The listener runs before the animation starts, not after it finishes.
        dismissListener?.invoke()
        this.dismiss()
    }

    private fun onDismissAnimationEnd(view: SequenceInitialGuidanceView) {
        view.visibility = View.GONE
    }

    /**
     * Re-inflating replaces the child views, so the lateinit fields and click listener are bound
     * again; texts are reset to the stored defaults.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        removeAllViews()
        inflateViews()
    }
}
