package com.belritra.datacapture.core.internal.sdk.feedback

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.VibrationEffect
import android.os.Vibrator
import com.belritra.datacapture.core.common.feedback.ResourceSound
import com.belritra.datacapture.core.common.feedback.Sound
import com.belritra.datacapture.core.common.feedback.Vibration

/**
 * Plays the sounds and vibrations of a feedback. Sounds go through one sound pool, loaded once per
 * resource; a released pool is kept a while, so a sound still playing is not cut off.
 */
internal class FeedbackEmitterImpl(private val context: Context) {

    private var soundPool: SoundPool? = null
    private val soundIds = HashMap<Int, Int>()
    private val loadedSoundIds = HashSet<Int>()

    fun emitSound(sound: Sound) {
        val resourceId = when (sound) {
            is ResourceSound -> sound.resourceId
        }
        val pool = soundPool ?: SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build()
            )
            .build()
            .also { pool ->
                pool.setOnLoadCompleteListener { loadedPool, soundId, status ->
                    if (status == 0) {
                        loadedSoundIds.add(soundId)
                        loadedPool.play(soundId, 1f, 1f, 1, 0, 1f)
                    }
                }
                soundPool = pool
            }
        val soundId = soundIds[resourceId]
        if (soundId == null) {
            // Plays once loaded.
            soundIds[resourceId] = pool.load(context, resourceId, 1)
        } else if (loadedSoundIds.contains(soundId)) {
            pool.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }

    fun emitVibration(vibration: Vibration) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(
            VibrationEffect.createOneShot(vibration.duration.asMillis(), VibrationEffect.DEFAULT_AMPLITUDE)
        )
    }

    fun release() {
        soundPool?.let { retainForDelayedRelease(it) }
        soundPool = null
        soundIds.clear()
        loadedSoundIds.clear()
    }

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
