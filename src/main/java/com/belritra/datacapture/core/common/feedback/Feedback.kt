package com.belritra.datacapture.core.common.feedback

import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.feedback.FeedbackEmitterImpl
import org.json.JSONObject

/**
 * A vibration and a sound given together, e.g. when a barcode is scanned; either may be absent.
 */
class Feedback @JvmOverloads constructor(
    val vibration: Vibration? = null,
    val sound: Sound? = null,
) {

    /**
     * Created on first use, so a release before any emit creates an emitter only to release it.
     */
    private val emitter by lazy { FeedbackEmitterImpl(AppAndroidEnvironment.applicationContext) }

    fun emit() {
        // The vibration is requested before the sound.
        emitVibration()
        emitSound()
    }

    fun emitSound() {
        sound?.let { emitter.emitSound(it) }
    }

    fun emitVibration() {
        vibration?.let { emitter.emitVibration(it) }
    }

    /**
     * Lets go of the sounds this feedback played; it can still be emitted afterwards.
     */
    fun release() {
        emitter.release()
    }

    /**
     * The JSON form: the vibration's duration in ms and the sound's resource, each when present.
     */
    fun toJson(): String = JSONObject().apply {
        // A key is left out when its part is absent; a sound that is not a ResourceSound is left
        // out too.
        vibration?.let { put("vibration", JSONObject().put("duration", it.duration.asMillis())) }
        (sound as? ResourceSound)?.let { put("sound", JSONObject().put("resource", it.resourceId)) }
    }.toString()
}
