package com.belritra.datacapture.core.internal.sdk.feedback

import android.media.SoundPool

/**
 * Sound pools let go of by their feedback, oldest first, kept until newer ones push them out.
 */
internal object SoundPoolReleaseQueue {
    /**
     * There is one deque for the whole process, shared by every feedback, since this is an object.
     */
    val pools = ArrayDeque<SoundPool>()
}
