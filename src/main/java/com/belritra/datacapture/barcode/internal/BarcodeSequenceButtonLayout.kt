/*
 * Builds the sequence-scanning controls by inflating a layout into this RelativeLayout: a shutter
 * button, a blinking record indicator, and next, redo and view-list icon buttons. Each button's
 * click goes to an optional action property. setRecording and setShutterVisible share one
 * main-thread Handler. Recording posts the blinker runnable to it, and stopping or hiding the
 * shutter clears every queued callback and hides the indicator. On a configuration change the
 * views are thrown away and inflated again, with recording state, visibilities and badge count
 * carried across.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonView
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults

internal class BarcodeSequenceButtonLayout(context: Context) :
    RelativeLayout(context, null, 0x0), Hint {

    /**
     * Labels are copied onto the buttons only inside inflateViews, so a change made later shows up
     * at the next inflation, such as after a configuration change.
     */
    var nextButtonText: String = BarcodeSequenceViewDefaults.getDefaultNextButtonText()

    var redoButtonText: String = BarcodeSequenceViewDefaults.getDefaultRedoButtonText()

    var viewListButtonText: String = BarcodeSequenceViewDefaults.getDefaultViewListButtonText()

    /**
     * Bound to the main looper. Calling removeCallbacksAndMessages(null) on it cancels a pending
     * blink along with everything else posted here.
     */
    internal val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * One instance lives for the whole life of the layout, so it survives re-inflation.
     */
    private val recordIndicatorRunnable = RecordIndicatorBlinker(this)

    lateinit var shutterButton: ShutterButtonView

    lateinit var recordIndicator: View

    lateinit var nextButton: IconButtonView

    lateinit var redoButton: IconButtonView

    lateinit var viewListButton: IconButtonView

    /**
     * Each click action is optional; a click while its action is null does nothing.
     */
    var shutterClickAction: ShutterButtonTapAction? = null

    var nextClickAction: SequenceNextButtonAction? = null

    var redoClickAction: SequenceFeedbackAction? = null

    var viewListClickAction: ViewListButtonHandler? = null

    /**
     * The views must exist before setRecording runs, because it reads shutterButton and
     * recordIndicator. Starting with false hides the indicator.
     */
    init {
        inflateViews()
        setRecording(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // State is read from the old views before they are removed, because inflateViews below
        // reassigns the lateinit fields.
        val recording: Boolean = shutterButton.isRecording()
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a view counts as shown only when it
        // is fully visible; an INVISIBLE view comes back as GONE.
        val shutterVisible: Boolean = shutterButton.visibility == 0
        val nextButtonVisible: Boolean = nextButton.visibility == 0
        val redoButtonVisible: Boolean = redoButton.visibility == 0
        val viewListButtonVisible: Boolean = viewListButton.visibility == 0
        val badgeCount: Int = viewListButton.badgeCount
        // Stops the blinker before the old indicator is discarded; setRecording below posts it
        // again if recording is still on.
        handler.removeCallbacksAndMessages(null)
        removeAllViews()
        inflateViews()
        // Applied before setRecording, so the blinker is posted only if the restored shutter is
        // visible.
        setShutterVisible(shutterVisible)
        nextButton.visibility = if (nextButtonVisible) 0 else 8
        redoButton.visibility = if (redoButtonVisible) 0 else 8
        viewListButton.visibility = if (viewListButtonVisible) 0 else 8
        viewListButton.badgeCount = badgeCount
        setRecording(recording)
    }

    /**
     * The blinker starts only when recording is requested and the shutter is visible. In every
     * other case, including recording with a hidden shutter, pending callbacks are cleared and the
     * indicator is hidden.
     */
    fun setRecording(recording: Boolean) {
        shutterButton.setRecording(recording)
        if (recording) {
            if (shutterButton.visibility == 0) {
                handler.post(recordIndicatorRunnable)
                return
            }
        }
        handler.removeCallbacksAndMessages(null)
        recordIndicator.visibility = 8
    }

    /**
     * Does nothing when the requested visibility already matches. Hiding the shutter also stops
     * the blinker, but showing it again does not restart it; that needs another
     * setRecording(true).
     */
    fun setShutterVisible(isVisible: Boolean) {
        val visible: Boolean = shutterButton.visibility == 0
        if (isVisible != visible) {
            shutterButton.visibility = if (isVisible) 0 else 8
            if (!isVisible) {
                handler.removeCallbacksAndMessages(null)
                recordIndicator.visibility = 8
            }
        }
    }

    /**
     * Inflates with attachToRoot set to true, so the layout's children are added straight to this
     * view. Each !! asserts that its id exists in the layout.
     */
    fun inflateViews() {
        LayoutInflater.from(getContext())
            .inflate(
                R.layout.sc_barcode_sequence_button_layout,
                this,
                true
            )
        shutterButton = findViewById<ShutterButtonView>(R.id.sc_shutter_button)!!
        recordIndicator = findViewById(R.id.sc_record_indicator)!!
        nextButton = findViewById<IconButtonView>(R.id.sc_next)!!
        redoButton = findViewById<IconButtonView>(R.id.sc_redo)!!
        viewListButton = findViewById<IconButtonView>(R.id.sc_view_list)!!
        // Texts and content descriptions are applied again on every inflation.
        nextButton.text = nextButtonText
        redoButton.text = redoButtonText
        viewListButton.text = viewListButtonText
        shutterButton.contentDescription =
            BarcodeSequenceViewDefaults.getDefaultShutterButtonContentDescription()
        nextButton.contentDescription =
            BarcodeSequenceViewDefaults.getDefaultNextButtonContentDescription()
        redoButton.contentDescription =
            BarcodeSequenceViewDefaults.getDefaultRedoButtonContentDescription()
        viewListButton.contentDescription =
            BarcodeSequenceViewDefaults.getDefaultViewListButtonContentDescription()
        // The listeners reach the action properties through the companion object at click time, so
        // actions assigned after inflation are still used.
        shutterButton.setOnClickListener({
            onShutterButtonClick(
                this,
                it
            )
        })
        nextButton.setOnClickListener({
            onNextButtonClick(
                this,
                it
            )
        })
        redoButton.setOnClickListener({
            onRedoButtonClick(
                this,
                it
            )
        })
        viewListButton.setOnClickListener({
            onViewListButtonClick(
                this,
                it
            )
        })
    }

    companion object {
        fun onShutterButtonClick(owner: BarcodeSequenceButtonLayout, it: View) {
            owner.shutterClickAction?.invoke()
        }

        fun onNextButtonClick(owner: BarcodeSequenceButtonLayout, it: View) {
            owner.nextClickAction?.invoke()
        }

        fun onRedoButtonClick(owner: BarcodeSequenceButtonLayout, it: View) {
            owner.redoClickAction?.invoke()
        }

        fun onViewListButtonClick(owner: BarcodeSequenceButtonLayout, it: View) {
            owner.viewListClickAction?.invoke()
        }
    }
}
