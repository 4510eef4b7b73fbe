package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewSettings

/**
 * Styles the highlights of the sequence view from its settings: while the sequence records, a
 * barcode's circle and a tray's indicator take the settings' colours; otherwise they are greyed as
 * paused.
 */
internal object SequenceHighlightStyler {

    fun styleBarcodeHighlight(
        settings: BarcodeSequenceViewSettings,
        highlight: CircleHighlight,
        item: SequencedTrackedBarcodeItem,
        isRecording: Boolean
    ) {
        // The helper takes a paused flag, so the recording flag is inverted.
        BarcodeSequenceHighlightHelper.applyCircleHighlight(settings, highlight, item, !isRecording)
    }

    /** The indicator's label: the settings' tray indicator text with the tray's number. */
    fun trayIndicatorStyle(settings: BarcodeSequenceViewSettings, item: SequencedTrackedHighlightItem): String =
        BarcodeSequenceHighlightHelper.formatTrayIndicatorText(settings, item)

    fun styleTrayIndicator(settings: BarcodeSequenceViewSettings, indicator: TrayIndicatorView, isRecording: Boolean) {
        // Same inversion here: not recording means the indicator is greyed as paused.
        BarcodeSequenceHighlightHelper.applyTagHighlight(settings, indicator, !isRecording)
    }
}
