/*
 * Holds two groups of constants for a count view. The first group sets which controls are visible
 * when the view is created: the floating shutter and the clear-highlights button start hidden, and
 * the other four start shown. The second group pairs each button's visible label with its
 * accessibility description. The two redo texts are returned by functions rather than held as
 * constants.
 */
package com.belritra.datacapture.barcode.internal.sdk.count.ui

/**
 * What a count view shows when it is made, and the texts of its buttons.
 */
internal object BarcodeCountViewDefaults {

    const val shouldShowShutterButton = true
    const val shouldShowFloatingShutterButton = false
    const val shouldShowExitButton = true
    const val shouldShowListButton = true
    const val shouldShowClearHighlightsButton = false
    const val shouldShowListProgressBar = true

    /**
     * Content descriptions are what accessibility services read aloud, while the Text values are
     * drawn on the buttons. The fixed and floating shutters share one description.
     */
    const val shutterButtonContentDescription = "Scan"
    const val floatingShutterButtonContentDescription = "Scan"
    const val singleScanButtonContentDescription = "Scan one barcode"
    const val statusModeButtonContentDescription = "Exit"
    const val listButtonText = "List"
    const val listButtonContentDescription = "Show list"
    const val clearHighlightsButtonText = "Clear screen"
    const val clearHighlightsButtonContentDescription = "Clear screen"
    const val nextGroupButtonText = "Next group"
    const val nextGroupButtonContentDescription = "Scan the next group"
    const val nextMapButtonText = "Next"
    const val nextMapButtonContentDescription = "Map the next grid"

    fun getRedoScanButtonText(): String = "Redo"

    fun getRedoMapButtonContentDescription(): String = "Redo the last group"
}
