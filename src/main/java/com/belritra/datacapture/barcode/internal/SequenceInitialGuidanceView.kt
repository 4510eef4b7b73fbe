/*
 * Bottom guidance panel for barcode sequencing, with a title, an instruction and a dismiss button.
 * It is inflated at construction and left hidden. The three text properties start from
 * BarcodeSequenceViewDefaults and reach the child views both through their setters and through
 * inflateViews. Dismissing, by button or by dismiss(), slides the panel down by its own height and
 * sets it GONE when the animation ends.
 */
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

internal class SequenceInitialGuidanceView(context: Context) : FrameLayout(context) {

    var dismissListener: FeedbackEmitAction? = null
    private lateinit var titleTextView: TextView
    private lateinit var instructionTextView: TextView
    private lateinit var dismissButtonView: Button

    /**
     * Start from the defaults; a text set is shown at once and reapplied whenever the layout is
     * re-inflated.
     */
    var titleText =
        BarcodeSequenceViewDefaults.getDefaultInitialGuidanceTitleText()
        set(value) {
            field = value
            titleTextView.text = value
        }
    var descriptionText =
        BarcodeSequenceViewDefaults.getDefaultInitialGuidanceDescriptionText()
        set(value) {
            field = value
            instructionTextView.text = value
        }
    var buttonText =
        BarcodeSequenceViewDefaults.getDefaultInitialGuidanceButtonText()
        set(value) {
            field = value
            dismissButtonView.text = value
        }

    /**
     * The text properties are declared above this block, so their defaults exist before
     * inflateViews reads them. Their setters use lateinit views, which this block binds before
     * outside code can call them.
     */
    init {
        inflateViews()
        // Starts GONE, and nothing in this class makes it visible.
        visibility = View.GONE
    }

    private fun inflateViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.sc_barcode_sequence_initial_guidance, this, true)
        titleTextView = findViewById(R.id.title_text)!!
        instructionTextView = findViewById(R.id.instruction_text)!!
        dismissButtonView = findViewById(R.id.dismiss_button)!!
        dismissButtonView.setOnClickListener { onDismissClicked(it) }

        titleTextView.text = titleText
        instructionTextView.text = descriptionText
        dismissButtonView.text = buttonText
    }

    internal fun dismiss() {
        // The slide distance is the current height, which is zero before the view has been laid
        // out.
        animate()
            .translationY(height.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction { onDismissAnimationEnd(this) }
            .start()
    }

    private fun onDismissClicked(button: View) {
        // The listener runs before the slide starts, and it runs on every click, including clicks
        // while a slide is already under way.
        dismissListener?.invoke()
        this.dismiss()
    }

    private fun onDismissAnimationEnd(view: SequenceInitialGuidanceView) {
        view.visibility = View.GONE
    }

    /**
     * Re-inflating replaces the child views, so the lateinit fields and click listener are bound
     * again, with the texts set.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        removeAllViews()
        inflateViews()
    }
}
