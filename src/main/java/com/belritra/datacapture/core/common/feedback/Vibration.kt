package com.belritra.datacapture.core.common.feedback

import com.belritra.datacapture.core.time.TimeInterval

/**
 * A vibration of the device, of the given duration.
 */
class Vibration {

    var duration: TimeInterval = TimeInterval.millis(DEFAULT_DURATION_MS)

    companion object {
        private const val DEFAULT_DURATION_MS = 300L

        // Returns a new object each call, so changing its duration affects no other vibration.
        @JvmStatic
        fun defaultVibration(): Vibration = Vibration()
    }
}
