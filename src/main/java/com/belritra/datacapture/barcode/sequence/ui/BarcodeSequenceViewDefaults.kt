package com.belritra.datacapture.barcode.sequence.ui

import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceViewDefaults
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceViewSettingsDefaults
import com.belritra.datacapture.barcode.sequence.capture.ShelfSequencingOrientation
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.module.capture.NativeShelfSequencingOrientation
import com.belritra.datacapture.core.internal.sdk.extensions.of
import com.belritra.datacapture.core.internal.sdk.extensions.toInt
import com.belritra.datacapture.core.ui.LogoStyle
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Every value is read once, when the object is first accessed, and then cached for the process
 * lifetime; later changes on the native side are not picked up by these getters.
 */
object BarcodeSequenceViewDefaults {

    /**
     * The visibility flags below come from the native view defaults, so the Kotlin side and the
     * native view agree on what is shown.
     */
    private val shouldShowShutterButton: Boolean =
        NativeBarcodeSequenceViewDefaults.defaultShouldShowShutterButton()

    private val shouldShowTorchControl: Boolean =
        NativeBarcodeSequenceViewDefaults.defaultShouldShowTorchControl()

    private val torchControlPosition: Anchor =
        NativeBarcodeSequenceViewDefaults.defaultTorchControlPosition()

    private val logoStyle: LogoStyle =
        NativeBarcodeSequenceViewDefaults.defaultLogoStyle()

    private val logoAnchor: Anchor =
        NativeBarcodeSequenceViewDefaults.defaultLogoAnchor()

    private val shouldShowViewListButton: Boolean =
        NativeBarcodeSequenceViewDefaults.defaultShouldShowViewListButton()

    private val shouldShowNextButton: Boolean =
        NativeBarcodeSequenceViewDefaults.defaultShouldShowNextButton()

    private val shouldShowRedoButton: Boolean =
        NativeBarcodeSequenceViewDefaults.defaultShouldShowRedoButton()

    private val shouldShowInitialGuidance: Boolean =
        NativeBarcodeSequenceViewDefaults.defaultShouldShowInitialGuidance()

    private val shouldShowTrayIndicatorText: Boolean =
        NativeBarcodeSequenceViewDefaults.defaultShouldShowTrayIndicatorText()

    /**
     * Texts are fetched from the native defaults rather than Android resources, so they do not
     * follow a later locale change after first access.
     */
    private val initialGuidanceTitleText: String =
        NativeBarcodeSequenceViewDefaults.defaultInitialGuidanceTitleText()

    private val initialGuidanceDescriptionText: String =
        NativeBarcodeSequenceViewDefaults.defaultInitialGuidanceDescriptionText()

    private val initialGuidanceButtonText: String =
        NativeBarcodeSequenceViewDefaults.defaultInitialGuidanceButtonText()

    private val pointShelfToCaptureText: String =
        NativeBarcodeSequenceViewDefaults.defaultPointShelfToCaptureText()

    private val removeBarcodeButtonText: String =
        NativeBarcodeSequenceViewDefaults.defaultRemoveBarcodeButtonText()

    private val addBarcodeButtonText: String =
        NativeBarcodeSequenceViewDefaults.defaultAddBarcodeButtonText()

    private val nextButtonText: String =
        NativeBarcodeSequenceViewDefaults.defaultNextShelfButtonLabel()

    private val redoButtonText: String =
        NativeBarcodeSequenceViewDefaults.defaultRedoShelfButtonLabel()

    private val viewListButtonText: String =
        NativeBarcodeSequenceViewDefaults.defaultViewListButtonLabel()

    private val redoDialogTitle: String =
        NativeBarcodeSequenceViewDefaults.defaultRedoShelfDialogTitleText()

    private val redoDialogMessage: String =
        NativeBarcodeSequenceViewDefaults.defaultRedoShelfDialogDescriptionText()

    private val cancelButtonText: String =
        NativeBarcodeSequenceViewDefaults.defaultRedoShelfDialogCancelButtonText()

    /**
     * Sound, haptic, tray indicator and highlight values come from the separate native settings
     * defaults rather than the view defaults.
     */
    private val soundEnabled: Boolean =
        NativeBarcodeSequenceViewSettingsDefaults.soundEnabled()

    private val hapticEnabled: Boolean =
        NativeBarcodeSequenceViewSettingsDefaults.hapticEnabled()

    private val trayIndicatorLineSize: Float =
        NativeBarcodeSequenceViewSettingsDefaults.trayIndicatorLineSize()

    private val trayIndicatorText: String =
        NativeBarcodeSequenceViewSettingsDefaults.trayIndicatorText()

    /**
     * The native brush is converted once here, so every caller of getDefaultHighlightBrush
     * receives this same Brush instance.
     */
    private val highlightBrush: Brush =
        Brush.of(NativeBarcodeSequenceViewSettingsDefaults.highlightBrush())

    /**
     * Native colors are converted to Android ARGB ints so they can be handed straight to views and
     * paints.
     */
    private val trayIndicatorLineColor: Int =
        NativeBarcodeSequenceViewSettingsDefaults.trayIndicatorLineColor().toInt()

    private val highlightTextColor: Int =
        NativeBarcodeSequenceViewSettingsDefaults.highlightTextColor().toInt()

    /**
     * Content descriptions are fixed English strings defined here, unlike the button labels, which
     * come from the native defaults.
     */
    private val shutterButtonContentDescription: String = "Shutter button"
    private val nextButtonContentDescription: String = "Next button"
    private val redoButtonContentDescription: String = "Redo button"
    private val viewListButtonContentDescription: String = "View list button"
    /**
     * Opaque ARGB color: alpha FF with red C7, green CC, blue D1, a light grey used for incorrect
     * and paused highlights.
     */
    private val incorrectAndPausedHighlightColor: Int = 0xFFC7CCD1.toInt()
    /**
     * The default orientation is fixed on the Kotlin side as landscape only, not read from the
     * native defaults.
     */
    private val shelfSequenceOrientation = ShelfSequencingOrientation.LANDSCAPE_ONLY

    /**
     * Returns the default text asking the user to rotate the device, depending on the
     * given orientation.
     */
    @JvmStatic
    fun defaultRotateDeviceToCaptureText(orientation: NativeShelfSequencingOrientation): String =
        when (orientation) {
            // Only PORTRAIT gets the rotate-to-portrait text; every other orientation, including
            // landscape, falls through to the generic rotate-device text.
            NativeShelfSequencingOrientation.PORTRAIT ->
                NativeBarcodeSequenceViewDefaults.defaultRotateDeviceToPortraitText()
            else -> NativeBarcodeSequenceViewDefaults.defaultRotateDeviceToCaptureText()
        }

    /**
     * The default state of the shutter button.
     */
    @JvmStatic
    fun getDefaultShouldShowShutterButton() = shouldShowShutterButton

    /**
     * The default state of the torch control.
     */
    @JvmStatic
    fun getDefaultShouldShowTorchControl() = shouldShowTorchControl

    /**
     * Returns the default torch control position.
     */
    @JvmStatic
    fun getDefaultTorchControlPosition() = torchControlPosition

    /**
     * Returns the default style of the logo displayed by the view.
     */
    @JvmStatic
    fun getLogoStyle() = logoStyle

    /**
     * Returns the default logo anchor.
     */
    @JvmStatic
    fun getLogoAnchor() = logoAnchor

    /**
     * Returns whether the button to view the list of all shelves is enabled by default.
     */
    @JvmStatic
    fun getDefaultShouldShowViewListButton() = shouldShowViewListButton

    /**
     * Returns whether the button to move to the next shelf is enabled by default.
     */
    @JvmStatic
    fun getDefaultShouldShowNextButton() = shouldShowNextButton

    /**
     * Returns whether the button to redo a shelf is enabled by default.
     */
    @JvmStatic
    fun getDefaultShouldShowRedoButton() = shouldShowRedoButton

    /**
     * Returns whether the initial scanning guidance is enabled by default.
     */
    @JvmStatic
    fun getDefaultShouldShowInitialGuidance() = shouldShowInitialGuidance

    /**
     * Returns whether the tray indicator text is enabled by default.
     */
    @JvmStatic
    fun getDefaultShouldShowTrayIndicatorText() = shouldShowTrayIndicatorText

    /**
     * Returns the default title text of the initial scanning guidance.
     */
    @JvmStatic
    fun getDefaultInitialGuidanceTitleText(): String = initialGuidanceTitleText

    /**
     * Returns the default description text of the initial scanning guidance.
     */
    @JvmStatic
    fun getDefaultInitialGuidanceDescriptionText(): String = initialGuidanceDescriptionText

    /**
     * Returns the default dismiss button text of the initial scanning guidance.
     */
    @JvmStatic
    fun getDefaultInitialGuidanceButtonText(): String = initialGuidanceButtonText

    /**
     * Returns the default text shown when the user is not pointing the device towards the shelf.
     */
    @JvmStatic
    fun getDefaultPointShelfToCaptureText(): String = pointShelfToCaptureText

    /**
     * Returns the default text of the button to remove an incorrect barcode.
     */
    @JvmStatic
    fun getDefaultRemoveBarcodeButtonText(): String = removeBarcodeButtonText

    /**
     * Returns the default text of the button to add a missing barcode.
     */
    @JvmStatic
    fun getDefaultAddBarcodeButtonText(): String = addBarcodeButtonText

    /**
     * Returns the default shutter button content description.
     */
    @JvmStatic
    fun getDefaultShutterButtonContentDescription(): String = shutterButtonContentDescription

    /**
     * Returns the default button to move to the next shelf content description.
     */
    @JvmStatic
    fun getDefaultNextButtonContentDescription(): String = nextButtonContentDescription

    /**
     * Returns the default button to move to the next shelf text.
     */
    @JvmStatic
    fun getDefaultNextButtonText(): String = nextButtonText

    /**
     * Returns the default redo button content description.
     */
    @JvmStatic
    fun getDefaultRedoButtonContentDescription(): String = redoButtonContentDescription

    /**
     * Returns the default redo button text.
     */
    @JvmStatic
    fun getDefaultRedoButtonText(): String = redoButtonText

    /**
     * Returns the default view list button content description.
     */
    @JvmStatic
    fun getDefaultViewListButtonContentDescription(): String = viewListButtonContentDescription

    /**
     * Returns the default view list button text.
     */
    @JvmStatic
    fun getDefaultViewListButtonText(): String = viewListButtonText

    /**
     * Returns the default message text of the redo shelf dialog.
     */
    @JvmStatic
    fun getDefaultRedoDialogMessage(): String = redoDialogMessage

    /**
     * Returns the default title text of the redo shelf dialog.
     */
    @JvmStatic
    fun getDefaultRedoDialogTitle(): String = redoDialogTitle

    /**
     * Returns the default cancel button text of the redo shelf dialog.
     */
    @JvmStatic
    fun getDefaultCancelButtonText(): String = cancelButtonText

    /**
     * Returns whether sound feedback is enabled by default.
     */
    @JvmStatic
    fun getDefaultSoundEnabled() = soundEnabled

    /**
     * Returns whether haptic feedback is enabled by default.
     */
    @JvmStatic
    fun getDefaultHapticEnabled() = hapticEnabled

    /**
     * Returns the default size of the tray indicator line.
     */
    @JvmStatic
    fun getDefaultTrayIndicatorLineSize() = trayIndicatorLineSize

    /**
     * Returns the default tray indicator line color.
     */
    @JvmStatic
    fun getDefaultTrayIndicatorLineColor() = trayIndicatorLineColor

    /**
     * Returns the default text of the tray indicator text.
     */
    @JvmStatic
    fun getDefaultTrayIndicatorText() = trayIndicatorText

    /**
     * Returns the default color of the text displayed on top of highlights.
     */
    @JvmStatic
    fun getDefaultHighlightTextColor() = highlightTextColor

    /**
     * Returns the highlight color used for incorrect and paused barcodes.
     */
    @JvmStatic
    fun getIncorrectAndPausedHighlightColor() = incorrectAndPausedHighlightColor

    /**
     * Returns the default highlight brush used by sequence `TrackedBarcode`.
     */
    @JvmStatic
    fun getDefaultHighlightBrush() = highlightBrush

    /**
     * Returns the default shelf sequencing orientation.
     */
    @JvmStatic
    fun getDefaultShelfSequenceOrientation() = shelfSequenceOrientation
}
