/*
 * Sends a toast notification through NotificationPresenterImpl to a HintPresenterV2 backed by the
 * Java engine object, whose toast map shows what arrived, then runs the hint presenter's update
 * loop on the main looper and checks that stopUpdates ends it.
 */
package com.belritra.datacapture.core.internal.sdk.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.belritra.datacapture.core.internal.module.ui.NativeHintPresenterV2;
import com.belritra.datacapture.core.internal.sdk.ui.hint.HintPresenterV2;
import com.belritra.datacapture.core.internal.sdk.ui.hint.ToastHint;
import com.belritra.datacapture.core.ui.notification.NotificationConfiguration;
import com.belritra.datacapture.core.ui.notification.NotificationPresenter;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationPresenterImplTest {

    @Test
    public void toastIsShownAndHiddenThroughTheHintPresenterWhoseUpdateLoopRunsUntilStopped() {
        Robolectric.buildActivity(Activity.class).setup();
        // The cast exposes the Java engine, whose toast map and update count are read by the test.
        NativeHintPresenterV2.JavaPresenter engine = (NativeHintPresenterV2.JavaPresenter) NativeHintPresenterV2.create();
        HintPresenterV2 hints = new HintPresenterV2(engine, new Handler(Looper.getMainLooper()));
        // The presenter gets the hint presenter through a supplier lambda.
        NotificationPresenter presenter = new NotificationPresenterImpl(() -> hints);
        NotificationConfiguration saved = new NotificationConfiguration(new ToastHint("saved", "Order saved"));

        presenter.showNotification(saved);
        assertEquals(Collections.singletonMap("saved", "Order saved"), engine.getToasts());
        presenter.hideNotification(saved);
        assertTrue(engine.getToasts().isEmpty());

        hints.startUpdates();
        // Idling 350 ms of virtual time runs the posted updates, and their count is pinned at
        // four.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals(4, engine.getUpdateCount());
        hints.stopUpdates();
        // A further second adds none, so stopUpdates cancels the pending repost.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, engine.getUpdateCount());
    }
}
