package com.belritra.datacapture.core.internal.sdk.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Vibrator;

import com.belritra.datacapture.core.common.feedback.Feedback;
import com.belritra.datacapture.core.common.feedback.ResourceSound;
import com.belritra.datacapture.core.common.feedback.Vibration;
import com.belritra.datacapture.core.time.TimeInterval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Emitting a feedback vibrates for its duration and plays its sound once loaded; a released
 * feedback's sound pool is kept, and only the five latest are, the older ones being released.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackEmitterTest {

    /** The shadow sound pool does not read the resource, so any id stands for a sound. */
    private static final int SOUND = 0x7f130001;

    @Test
    public void emitAndRelease() {
        // The queue is shared, so it is emptied first for the counts below to hold.
        SoundPoolReleaseQueue.INSTANCE.getPools().clear();
        Vibration vibration = new Vibration();
        vibration.setDuration(TimeInterval.millis(40));
        Feedback feedback = new Feedback(vibration, new ResourceSound(SOUND));

        feedback.emit();
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(40, shadowOf(vibrator).getMilliseconds());

        feedback.release();
        // Releasing hands the feedback's sound pool to the queue as its newest entry.
        SoundPool first = SoundPoolReleaseQueue.INSTANCE.getPools().last();
        // The sound plays only once its load is reported, which the shadow pool never does by
        // itself.
        shadowOf(first).notifyResourceLoaded(SOUND, true);
        assertTrue(shadowOf(first).wasResourcePlayed(SOUND));

        // Five more releases fill the queue to its limit of five and push the first pool out.
        for (int i = 0; i < 5; i++) {
            Feedback other = new Feedback(null, new ResourceSound(SOUND));
            other.emitSound();
            other.release();
        }
        assertEquals(5, SoundPoolReleaseQueue.INSTANCE.getPools().size());
        assertFalse(SoundPoolReleaseQueue.INSTANCE.getPools().contains(first));
    }
}
