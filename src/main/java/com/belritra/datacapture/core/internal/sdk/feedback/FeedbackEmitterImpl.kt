package com.belritra.datacapture.core.internal.sdk.feedback

import android.media.SoundPool

internal class FeedbackEmitterImpl {

    // region Nested Types

    companion object {

        // Keeps recent pools alive and releases the oldest once more than five are held.
        private fun retainForDelayedRelease(pool: SoundPool) {
            // Newest at the back, so removal from the front releases the oldest.
            SoundPoolReleaseQueue.pools.addLast(pool)
            // Caps the queue at five live pools; each surplus one is released once.
            while (SoundPoolReleaseQueue.pools.size > 5) {
                SoundPoolReleaseQueue.pools.removeFirst().release()
            }
        }
    }

    // endregion
}
