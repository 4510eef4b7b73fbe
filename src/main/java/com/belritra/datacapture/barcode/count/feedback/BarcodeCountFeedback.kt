/*
 * Bundles three feedbacks for the success, unrecognized and failure outcomes of barcode counting,
 * and each internal emit method plays exactly one of them. toJson nests each feedback's own JSON
 * under its outcome key. The companion builds the default set, in which sound and vibration can be
 * switched off separately.
 */
package com.belritra.datacapture.barcode.count.feedback

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.ResourceSound
import com.belritra.datacapture.core.common.feedback.Vibration
import org.json.JSONException
import org.json.JSONObject

/**
 * Private, so instances come only from the no-argument constructor or defaultFeedback.
 */
class BarcodeCountFeedback private constructor(
    success: Feedback,
    unrecognized: Feedback,
    failure: Feedback
) {

    // Replacing a feedback releases the previous one.
    var success: Feedback = success
        set(value) {
            field.release()
            field = value
        }

    internal var unrecognized: Feedback = unrecognized
        set(value) {
            field.release()
            field = value
        }

    var failure: Feedback = failure
        set(value) {
            field.release()
            field = value
        }

    internal fun emitFailure() {
        failure.emit()
    }

    internal fun emitSuccess() {
        success.emit()
    }

    internal fun emitUnrecognized() {
        unrecognized.emit()
    }

    /**
     * Each outcome gets Feedback(null, null), so nothing is passed for vibration or sound.
     */
    constructor() : this(Feedback(null, null), Feedback(null, null), Feedback(null, null))

    @Throws(JSONException::class)
    fun toJson(): String {
        return JSONObject().apply {
            // The feedback's JSON string is parsed back into a JSONObject so it nests as an object
            // rather than a quoted string; unparsable text throws JSONException.
            put("success", JSONObject(success.toJson()))
            put("unrecognized", JSONObject(unrecognized.toJson()))
            put("failure", JSONObject(failure.toJson()))
        }.toString()
    }

    companion object {

        @JvmStatic
        fun defaultFeedback(): BarcodeCountFeedback = defaultFeedback(true, true)

        internal fun defaultFeedback(
            soundEnabled: Boolean,
            vibrationEnabled: Boolean
        ): BarcodeCountFeedback {
            // Each flag drops only its own part: with soundEnabled false and vibrationEnabled
            // true, all three feedbacks get default vibration and a null sound.
            return BarcodeCountFeedback(
                Feedback(
                    if (vibrationEnabled) Vibration.defaultVibration() else null,
                    if (soundEnabled) ResourceSound(R.raw.sc_barcode_count_success) else null
                ),
                Feedback(
                    if (vibrationEnabled) Vibration.defaultVibration() else null,
                    if (soundEnabled) ResourceSound(R.raw.sc_barcode_count_unrecognized) else null
                ),
                Feedback(
                    if (vibrationEnabled) Vibration.defaultVibration() else null,
                    if (soundEnabled) ResourceSound(R.raw.sc_barcode_count_failure) else null
                )
            )
        }
    }
}
