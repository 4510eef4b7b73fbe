package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray

/**
 * Hands the tray overlay the trays in view and whether the sequence records, as they were when the
 * session arrived.
 */
internal class TrayOverlayUpdater(
    private val overlay: BarcodeSequenceTrayOverlay,
    private val isRecording: Boolean,
    private val trays: List<SequencedTrackedTray>
) : (BarcodeSequenceTrayOverlay) -> Unit {

    override fun invoke(view: BarcodeSequenceTrayOverlay) {
        // Updates the overlay captured at construction, not the one passed in, with the values as
        // they were then.
        overlay.update(isRecording, trays)
    }
}
