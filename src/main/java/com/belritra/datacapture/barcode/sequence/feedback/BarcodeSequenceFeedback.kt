package com.belritra.datacapture.barcode.sequence.feedback

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.ResourceSound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.time.TimeInterval
import org.json.JSONObject

/**
 * A class that allows to trigger sound or vibration feedback when a barcode is scanned.
 */
class BarcodeSequenceFeedback private constructor(
    scanned: Feedback,
    tapped: Feedback
) {

    /**
     * Creates a new [BarcodeSequenceFeedback] instance.
     *
     * By default, the feedback emitted for each action (barcode scanned and barcode tapped) is
     * purely visual, therefore no sound or vibration feedbacks are emitted.
     */
    constructor() : this(Feedback(null, null), Feedback(null, null))

    /**
     * The feedback emitted when a barcode is scanned.
     */
    var scanned: Feedback = scanned
        set(value) {
            // The outgoing feedback is released before being replaced, so this instance owns each
            // Feedback it holds; assigning the same object back releases the one that stays in
            // use.
            field.release()
            field = value
        }

    /**
     * The feedback emitted when a highlighted barcode is tapped.
     */
    var tapped: Feedback = tapped
        set(value) {
            // Same ownership rule as scanned: the previous tapped feedback is released first, so
            // it must not be shared with another holder that still plays it.
            field.release()
            field = value
        }

    /**
     * Serializes the feedback instance into a JSON string.
     *
     * @return A JSON string.
     */
    fun toJson(): String = JSONObject().apply {
        // Each feedback serializes itself to a string, which is parsed back into a JSONObject so
        // it nests as an object rather than an escaped string value.
        put("scanned", JSONObject(scanned.toJson()))
        put("tapped", JSONObject(tapped.toJson()))
    }.toString()

    companion object {

        /**
         * The default feedback set from the SDK.
         *
         * The feedback emitted when a barcode is scanned uses both sound and vibration.
         * The feedback emitted when a highlighted barcode is tapped only uses vibration.
         */
        @JvmStatic
        fun defaultFeedback(): BarcodeSequenceFeedback =
            BarcodeSequenceFeedback(
                scanned = Feedback(
                    vibration = Vibration().apply {
                        // Both actions vibrate for 50 ms; only the scanned feedback adds the click
                        // sound, tapped passes a null sound.
                        duration = TimeInterval.millis(50)
                    },
                    sound = ResourceSound(R.raw.sc_barcode_scan_click)
                ),
                tapped = Feedback(
                    vibration = Vibration().apply {
                        duration = TimeInterval.millis(50)
                    },
                    sound = null
                )
            )
    }
}
