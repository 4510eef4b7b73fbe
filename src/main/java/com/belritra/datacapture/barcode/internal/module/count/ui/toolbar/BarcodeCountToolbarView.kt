/*
 * Builds a horizontal bar of four equal-width toggles. Each toggle is created and added as its
 * property initializer runs, so they appear in declaration order and exist before init applies the
 * default texts. A tap flips the toggle, redraws it and reports the new value to the listener, if
 * one is set. setStrapMode changes the shown state from outside without that report.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountToolbarSettings
import com.belritra.datacapture.barcode.internal.BarcodeCountToolbarItem
import com.belritra.datacapture.barcode.internal.ToolbarListenerHolder
import com.belritra.datacapture.barcode.internal.ToolbarToggleState

/**
 * The count view's toolbar: one toggle each for audio feedback, haptic feedback, strap mode and
 * the accessible colour scheme. A tap switches the toggle and tells the listener.
 */
internal class BarcodeCountToolbarView(
    context: Context,
    state: ToolbarToggleState
) : LinearLayout(context) {

    /**
     * While null, taps still flip and redraw toggles, but the change reaches no one.
     */
    private var listener: ToolbarListenerHolder? = null

    private val audioItem = addItem(R.drawable.sc_ic_count_toolbar_audio, state.audioFeedbackEnabled) {
        listener?.setAudioFeedbackEnabled(it)
    }
    private val hapticItem = addItem(R.drawable.sc_ic_count_toolbar_haptic, state.hapticFeedbackEnabled) {
        listener?.setHapticFeedbackEnabled(it)
    }
    private val strapModeItem = addItem(R.drawable.sc_ic_count_toolbar_strap_mode, state.strapModeEnabled) {
        listener?.setStrapModeEnabled(it)
    }
    private val colorSchemeItem =
        addItem(R.drawable.sc_ic_count_toolbar_color_scheme, state.colorSchemeAccessible) {
            listener?.setColorSchemeAccessible(it)
        }

    init {
        orientation = HORIZONTAL
        // Alpha 153 of 255 gives a 60 percent translucent black.
        setBackgroundColor(Color.argb(153, 0, 0, 0))
        applySettings(BarcodeCountToolbarSettings())
    }

    fun setListener(listener: ToolbarListenerHolder?) {
        this.listener = listener
    }

    fun applySettings(settings: BarcodeCountToolbarSettings) {
        with(settings) {
            audioItem.setTexts(audioOnButtonText, audioOffButtonText)
            hapticItem.setTexts(vibrationOnButtonText, vibrationOffButtonText)
            strapModeItem.setTexts(strapModeOnButtonText, strapModeOffButtonText)
            colorSchemeItem.setTexts(colorSchemeOnButtonText, colorSchemeOffButtonText)
        }
    }

    /**
     * Shows strap mode as on or off, without telling the listener.
     */
    fun setStrapMode(enabled: Boolean) {
        strapModeItem.itemSelected = enabled
        strapModeItem.refresh()
    }

    /**
     * The toggle shows the text of its current state, so it is redrawn right after the texts
     * change.
     */
    private fun BarcodeCountToolbarItem.setTexts(selected: String, unselected: String) {
        selectedText = selected
        unselectedText = unselected
        refresh()
    }

    private fun addItem(iconResId: Int, selected: Boolean, onToggle: (Boolean) -> Unit) =
        BarcodeCountToolbarItem(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            requireViewById<ImageView>(R.id.icon).setImageResource(iconResId)
            // The initial state is set directly, so building the toolbar reports nothing to the
            // listener.
            itemSelected = selected
            setOnClickListener {
                itemSelected = !itemSelected
                refresh()
                // This is reported after the flip and redraw, so the listener gets the value now
                // shown.
                onToggle(itemSelected)
            }
            // Zero width with weight 1 splits the row equally among the toggles.
            this@BarcodeCountToolbarView.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
}
