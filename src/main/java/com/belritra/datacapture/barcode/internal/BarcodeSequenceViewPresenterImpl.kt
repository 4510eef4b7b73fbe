/*
 * Drives the sequence capture overlay, a button panel, a rotation prompt and an initial guidance
 * view, from the native sequence state and the latest shelf module. attachViews must run first: it
 * keeps the holder, adds the views, wires the button actions and posts the guidance check to the
 * main thread. Each applySequenceState stores the state and then reruns updateButtonStates,
 * updateButtonLayout and updateRotationPrompt, which all read that state, shelfModule and the
 * shouldShow flags. The flags are plain fields, so a changed flag only shows at the next state or
 * shelf update or a direct call to those methods.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.internal.module.sequence.ui.BarcodeSequenceViewPresenter
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewSettings
import com.belritra.datacapture.core.internal.module.capture.NativeShelfSequencingOrientation

internal class BarcodeSequenceViewPresenterImpl(
    context: Context,
    val barcodeSequence: BarcodeSequence,
    val settings: BarcodeSequenceViewSettings
) : BarcodeSequenceViewPresenter {

    val layout = BarcodeSequenceButtonLayout(context)

    val dialogProvider = SequenceDialogProvider(context)

    val prompt = SequenceRotationPromptView(context)

    /**
     * Called anew on every orientation check, so each result reflects the orientation at that
     * moment.
     */
    val isLandscapeGetter: () -> Boolean = OrientationCheck(context)

    val initialGuidanceView = SequenceInitialGuidanceView(context)

    /**
     * Null until attachViews; while null, updateButtonLayout changes only the panel visibility and
     * leaves sizing alone.
     */
    var dataCaptureViewHolder: DataCaptureViewHolder? = null

    /**
     * Set by onShelfSequencedModuleUpdated and cleared on SEQUENCING and ERROR; while null the
     * badge count is 0 and the redo, next and view list buttons stay hidden.
     */
    var shelfModule: SequencedShelfModule? = null

    /**
     * Null until the first applySequenceState; a null state is neither paused nor ERROR, so the
     * orientation check alone decides panel and prompt.
     */
    var state: NativeBarcodeSequenceState? = null

    /**
     * Chosen once at construction from the orientation setting; a later change of that setting
     * does not pick a new default.
     */
    var rotateDeviceToCaptureText =
        BarcodeSequenceViewDefaults.defaultRotateDeviceToCaptureText(
            barcodeSequence._impl().settings.shelfSequencingOrientation
        )

    var pointShelfToCaptureText = BarcodeSequenceViewDefaults.getDefaultPointShelfToCaptureText()

    var redoShelfDialogTitleText = BarcodeSequenceViewDefaults.getDefaultRedoDialogTitle()
    var redoShelfDialogDescriptionText = BarcodeSequenceViewDefaults.getDefaultRedoDialogMessage()
    var redoShelfDialogAcceptButtonText = BarcodeSequenceViewDefaults.getDefaultRedoButtonText()
    var redoShelfDialogCancelButtonText = BarcodeSequenceViewDefaults.getDefaultCancelButtonText()

    var shouldShowShutterButton = BarcodeSequenceViewDefaults.getDefaultShouldShowShutterButton()
    var shouldShowViewListButton = BarcodeSequenceViewDefaults.getDefaultShouldShowViewListButton()
    var shouldShowNextButton = BarcodeSequenceViewDefaults.getDefaultShouldShowNextButton()
    var shouldShowRedoButton = BarcodeSequenceViewDefaults.getDefaultShouldShowRedoButton()

    /**
     * Kept in the settings object, so the posted guidance check reads whatever value is current
     * when it runs.
     */
    var shouldShowInitialGuidance: Boolean
        get() = settings.shouldShowInitialGuidance
        set(value) {
            settings.shouldShowInitialGuidance = value
        }

    /**
     * The texts of the buttons and of the initial guidance are kept by their views, which show a
     * new text at once.
     */
    var nextButtonText: String
        get() = layout.nextButtonText
        set(value) {
            layout.nextButtonText = value
            layout.nextButton.text = value
        }

    var redoButtonText: String
        get() = layout.redoButtonText
        set(value) {
            layout.redoButtonText = value
            layout.redoButton.text = value
        }

    var viewListButtonText: String
        get() = layout.viewListButtonText
        set(value) {
            layout.viewListButtonText = value
            layout.viewListButton.text = value
        }

    var initialGuidanceTitleText: String by initialGuidanceView::titleText

    var initialGuidanceDescriptionText: String by initialGuidanceView::descriptionText

    var initialGuidanceButtonText: String by initialGuidanceView::buttonText

    var sequenceViewListener: BarcodeSequenceView.SequenceViewListener? = null

    val mainHandler = Handler(Looper.getMainLooper())

    init {
        initialGuidanceView.dismissListener = FeedbackEmitAction(this)
    }

    fun attachViews(barcodeSequenceView: BarcodeSequenceView, dataCaptureViewHolder: DataCaptureViewHolder) {
        this.dataCaptureViewHolder = dataCaptureViewHolder

        // The panel gets wrap-content width and match-parent height, with shutterButtonId set to
        // the shutter button's resource id.
        dataCaptureViewHolder.addView(
            layout,
            ShutterButtonLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                shutterButtonId = R.id.sc_shutter_button
            }
        )

        barcodeSequenceView.addView(prompt)
        barcodeSequenceView.addView(initialGuidanceView)

        bindButtonListeners()

        // Runs later on the main thread and sees the state at that time, so an ERROR applied
        // before it runs keeps the guidance hidden.
        mainHandler.post {
            if (settings.shouldShowInitialGuidance) {
                // Only show guidance if not in error state.
                if (state != NativeBarcodeSequenceState.ERROR) {
                    initialGuidanceView.visibility = View.VISIBLE
                }
            }
        }

        updateRotationPrompt()
    }

    /**
     * True only for the four paused states listed.
     */
    val isPaused: Boolean
        get() = state == NativeBarcodeSequenceState.PAUSED ||
            state == NativeBarcodeSequenceState.PAUSED_DUE_TO_ORIENTATION_CHANGE ||
            state == NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF ||
            state == NativeBarcodeSequenceState.PAUSED_DUE_TO_INACTIVITY

    /**
     * Refreshes panel visibility and button states before wiring the four click actions, each
     * given this presenter.
     */
    fun bindButtonListeners() {
        updateButtonLayout()
        updateButtonStates()

        layout.apply {
            shutterClickAction = ShutterButtonTapAction(this@BarcodeSequenceViewPresenterImpl)
            nextClickAction = SequenceNextButtonAction(this@BarcodeSequenceViewPresenterImpl)
            redoClickAction = SequenceFeedbackAction(this@BarcodeSequenceViewPresenterImpl)
            viewListClickAction = ViewListButtonHandler(this@BarcodeSequenceViewPresenterImpl)
        }
    }

    fun updateButtonLayout() {
        // For example, all four flags false gives GONE with AspectRatio sizing; one flag on in the
        // right orientation gives VISIBLE with FixedPanelSize, and requestLayout makes the holder
        // apply it.
        val shouldShowButtons = (
            shouldShowShutterButton || shouldShowNextButton ||
                shouldShowRedoButton || shouldShowViewListButton
            ) && isInRequiredOrientation()

        layout.visibility = if (shouldShowButtons) View.VISIBLE else View.GONE

        dataCaptureViewHolder?.let {
            it.sizingPolicy =
                if (shouldShowButtons) {
                    FixedPanelSize()
                } else {
                    AspectRatio
                }
            it.requestLayout()
        }
    }

    fun updateButtonStates() {
        // Badge count is the number of trays, or 0 when there is no module or getTrays returns
        // null.
        val shelfRecordedCount = shelfModule?.getTrays()?.size ?: 0

        layout.apply {
            viewListButton.badgeCount = shelfRecordedCount
            setShutterVisible(shouldShowShutterButton)
        }

        // Redo, next and view list each need a paused state, a shelf module and their own flag;
        // for example, PAUSED with a three-tray module and all flags on shows all three with a
        // badge of 3, while SEQUENCING hides them.
        layout.apply {
            redoButton.visibility = if (isPaused && shelfModule != null && shouldShowRedoButton) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        layout.apply {
            nextButton.visibility = if (isPaused && shelfModule != null && shouldShowNextButton) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        layout.apply {
            viewListButton.visibility = if (isPaused && shelfModule != null && shouldShowViewListButton) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun updateRotationPrompt() {
        // The prompt shows whenever not in ERROR and the orientation check fails, or the sequence
        // is paused for a reason other than a plain pause; the two shelf-facing pause reasons swap
        // in the point-at-shelf text instead of the rotate text.
        if (state != NativeBarcodeSequenceState.ERROR &&
            (!isInRequiredOrientation() || (isPaused && state != NativeBarcodeSequenceState.PAUSED))
        ) {
            // For example, with LANDSCAPE required and a portrait device during SEQUENCING the
            // rotate text shows; during PAUSED_DUE_TO_INACTIVITY the orientation check passes but
            // the pause is not plain, so the point-shelf text shows.
            prompt.let {
                val text = if (
                    state == NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF ||
                    state == NativeBarcodeSequenceState.PAUSED_DUE_TO_INACTIVITY
                ) pointShelfToCaptureText else rotateDeviceToCaptureText
                it.instructionText.text = text
                // The text is replaced on every call, but fadeIn runs only when the prompt is not
                // already visible.
                if (it.visibility != View.VISIBLE) {
                    it.fadeIn()
                }
            }
        } else {
            if (prompt.visibility == View.VISIBLE) {
                prompt.fadeOut()
            }
        }
    }

    /**
     * Touches only the button states; panel layout and prompt stay as they are.
     */
    override fun onShelfSequencedModuleUpdated(shelf: SequencedShelfModule?) {
        this.shelfModule = shelf
        updateButtonStates()
    }

    override fun applySequenceState(state: NativeBarcodeSequenceState) {
        // Stored before the switch because isPaused and isInRequiredOrientation below read this
        // field.
        this.state = state

        when (state) {
            // These two pause reasons leave the recording flag as it was; only the shared updates
            // below run for them.
            NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF -> {
            }
            NativeBarcodeSequenceState.PAUSED_DUE_TO_ORIENTATION_CHANGE -> {
            }
            NativeBarcodeSequenceState.PAUSED_DUE_TO_INACTIVITY -> layout.setRecording(false)
            NativeBarcodeSequenceState.PAUSED -> layout.setRecording(false)
            // Drops the previous module so the buttons that need it hide until a new one arrives.
            NativeBarcodeSequenceState.SEQUENCING -> {
                shelfModule = null
                layout.setRecording(true)
            }
            // Turns recording off and re-enables all four buttons.
            NativeBarcodeSequenceState.STOPPED -> {
                layout.setRecording(false)

                layout.apply {
                    shutterButton.isEnabled = true
                    nextButton.isEnabled = true
                    redoButton.isEnabled = true
                    viewListButton.isEnabled = true
                }
            }
            NativeBarcodeSequenceState.ERROR -> {
                shelfModule = null
            }
            NativeBarcodeSequenceState.INITIALIZED -> initialGuidanceView.dismiss()
            else -> {}
        }

        // All three updates run for every state, including those without a branch of their own.
        updateButtonStates()
        updateButtonLayout()
        updateRotationPrompt()
    }

    fun isInRequiredOrientation(): Boolean {
        // Any paused state counts as correctly oriented, so buttons can show while paused; the
        // prompt still shows for the paused states that are not a plain pause.
        return if (state != null && isPaused) {
            true
        } else {
            // For example, PORTRAIT required, a landscape device and state SEQUENCING give false,
            // which hides the panel and shows the prompt.
            when (barcodeSequence._impl().settings.shelfSequencingOrientation) {
                NativeShelfSequencingOrientation.DISABLED -> true
                NativeShelfSequencingOrientation.LANDSCAPE -> {
                    isLandscapeGetter()
                }
                NativeShelfSequencingOrientation.PORTRAIT -> {
                    !isLandscapeGetter()
                }
            }
        }
    }

    companion object {
        /** The icon of the dialog that asks before the shelf is sequenced again. */
        val restartFeedbackIcon: Int = R.drawable.sc_barcode_sequence_restart
    }
}
