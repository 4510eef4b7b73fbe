/*
 * Drives a SparkScanView hosted in a Robolectric activity while CameraScene feeds it frames of
 * barcodes, then checks what reaches the listeners and the view. showView builds a SparkScan for
 * QR and CODE128 with three listeners, one of which records each newly recognized barcode and its
 * session. It then creates the view over the activity's root and installs a UI listener that
 * records every state and mode change into heard. Each test acts through startScanning, touches,
 * key events or clicks on internal views located by exact class. It runs the paused main looper
 * with idle or idleFor so posted work, animations and timers complete, then compares scanned and
 * heard against expected sequences.
 */
package com.belritra.datacapture.barcode.spark;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.idle;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.R;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.BaseContextView;
import com.belritra.datacapture.barcode.internal.CaptureButton;
import com.belritra.datacapture.barcode.internal.ContextBasedView;
import com.belritra.datacapture.barcode.internal.ContextBoundView;
import com.belritra.datacapture.barcode.internal.ContextLayout;
import com.belritra.datacapture.barcode.internal.ContinuousModeDisabledText;
import com.belritra.datacapture.barcode.internal.ContinuousModeOnToast;
import com.belritra.datacapture.barcode.internal.ControlsView;
import com.belritra.datacapture.barcode.internal.DefaultSparkScanToastPresenter;
import com.belritra.datacapture.barcode.internal.ErrorToastData;
import com.belritra.datacapture.barcode.internal.FlashView;
import com.belritra.datacapture.barcode.internal.MessageOnlyToast;
import com.belritra.datacapture.barcode.internal.ScanPausedMessageHolder;
import com.belritra.datacapture.barcode.internal.SecondaryFlashView;
import com.belritra.datacapture.barcode.internal.SparkScanDefaultToast;
import com.belritra.datacapture.barcode.internal.SparkScanToastDefaults;
import com.belritra.datacapture.barcode.internal.SparkScanToastStyle;
import com.belritra.datacapture.barcode.internal.TargetModeDisabledMessageHolder;
import com.belritra.datacapture.barcode.internal.ToolbarContainer;
import com.belritra.datacapture.barcode.internal.TorchDisabledMessageHolder;
import com.belritra.datacapture.barcode.internal.UserFacingCameraToast;
import com.belritra.datacapture.barcode.internal.WorldFacingCameraMessage;
import com.belritra.datacapture.barcode.internal.ZoomedInToastMessage;
import com.belritra.datacapture.barcode.internal.ZoomedOutMessageHolder;
import com.belritra.datacapture.barcode.spark.capture.SparkScan;
import com.belritra.datacapture.barcode.spark.capture.SparkScanListener;
import com.belritra.datacapture.barcode.spark.capture.SparkScanSession;
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings;
import com.belritra.datacapture.barcode.spark.feedback.SparkScanBarcodeFeedback;
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode;
import com.belritra.datacapture.barcode.spark.ui.SparkScanToastSettings;
import com.belritra.datacapture.barcode.spark.ui.SparkScanView;
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings;
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState;
import com.belritra.datacapture.core.common.feedback.Feedback;
import com.belritra.datacapture.core.common.feedback.Vibration;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.source.TorchState;
import com.belritra.datacapture.core.time.TimeInterval;
import com.belritra.datacapture.core.ui.style.Brush;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A spark scan view in an activity of the running app, over a camera with barcodes in front of
 * it: the mode, the trigger button, the mini preview, the toasts and the feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SparkScanViewTest {

    /**
     * Supplies the context the view is created with, and the camera whose frames, torch state and
     * zoom level the tests drive and read.
     */
    private final CameraScene scene = new CameraScene();
    /**
     * The same object is handed to the view at creation; the toast test changes its toast settings
     * afterwards and also passes it to a separate toast presenter.
     */
    private final SparkScanViewSettings viewSettings = new SparkScanViewSettings();
    /**
     * Created afresh by showView before every test, as is view.
     */
    private SparkScan sparkScan;
    private SparkScanView view;

    /** What the UI listener (the app's peer) heard: view states and scanning modes. */
    private final List<Object> heard = new ArrayList<>();

    /** The data of the barcodes the spark listener got, each with its session. */
    private final List<String> scanned = new ArrayList<>();
    /**
     * Kept parallel to scanned: index i holds the session of the callback that added scanned[i].
     */
    private final List<SparkScanSession> sessions = new ArrayList<>();

    /**
     * Adds the listeners to the mode before the view exists, resumes the view, and idles so
     * startup work finishes before the test starts.
     */
    @Before
    public void showView() {
        SparkScanSettings settings = new SparkScanSettings();
        settings.enableSymbologies(EnumSet.of(Symbology.QR, Symbology.CODE128));
        sparkScan = new SparkScan(settings);
        sparkScan.addListener(new lorvorio.SparkScanListenerImplementor());
        sparkScan.addListener(new lorvorio.SparkScanListenerRedirector());
        sparkScan.addListener(new SparkScanListener() {
            @Override
            public void onBarcodeScanned(SparkScan mode, SparkScanSession session, FrameData data) {
                // Each callback carries one newly recognized barcode; only its data string is
                // kept, so tests compare plain strings in arrival order.
                scanned.add(session.getNewlyRecognizedBarcode().getData());
                sessions.add(session);
            }

            // Session updates are ignored, so only recognitions appear in scanned.
            @Override
            public void onSessionUpdated(SparkScan mode, SparkScanSession session, FrameData data) {
            }
        });
        // setup() takes the activity through create, start and resume, so the root set next is
        // attached to a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        view = SparkScanView.newInstance(root, scene.context, sparkScan, viewSettings);
        // Both overrides record first and then call super, so the galbedor behaviour still runs;
        // modes and states share one list, so their relative order is checked as well.
        view.setUiListener(new galbedor.SparkScanViewUiListenerImplementor() {
            @Override
            public void onScanningModeChange(SparkScanScanningMode mode) {
                heard.add(mode);
                super.onScanningModeChange(mode);
            }

            @Override
            public void onViewStateChanged(SparkScanViewState state) {
                heard.add(state);
                super.onViewStateChanged(state);
            }
        });
        view.onResume();
        idle();
        // Drops whatever the resume reported, so each test's expected list starts with the effects
        // of its own actions.
        heard.clear();
    }

    @After
    public void close() {
        view.onPause();
        scene.close();
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task that falls due,
     * which is how toast durations, animations and long-press timeouts elapse.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Depth-first, pre-order search that returns the first view whose class is exactly type; a
     * subclass of type does not match, and null comes back when nothing matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (root.getClass() == type) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Robolectric's shadow of this service records the duration of the last vibration, which the
     * feedback test reads back.
     */
    private static Vibrator vibrator() {
        return RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
    }

    /**
     * Sends one touch with the current time as event time and the given down time; passing one
     * downTime to DOWN, MOVE and UP makes them a single gesture.
     */
    private static void touch(View target, long downTime, int action, float x, float y) {
        target.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void modeReportsEachBarcodeWithItsSessionAndEnablingReachesTheView() {
        view.startScanning();
        scene.frame(barcode("QR", "A", square(0, 0, 50)));
        // EAN13 is not among the enabled symbologies, so only B from this frame reaches the
        // listener.
        scene.frame(barcode("CODE128", "B", square(0, 0, 50)), barcode("EAN13", "X", square(60, 0, 50)));
        assertEquals(List.of("A", "B"), scanned);
        // Both callbacks received the very same session object, not one object per barcode.
        assertSame(sessions.get(0), sessions.get(1));

        // Once disabled, the mode reports nothing and the trigger button's container is hidden;
        // re-enabling shows it again.
        sparkScan.setEnabled(false);
        idle();
        scene.frame(barcode("QR", "C", square(0, 0, 50)));
        assertEquals(List.of("A", "B"), scanned);
        assertEquals(View.GONE, ((View) find(view, CaptureButton.class).getParent()).getVisibility());

        sparkScan.setEnabled(true);
        idle();
        assertEquals(View.VISIBLE, ((View) find(view, CaptureButton.class).getParent()).getVisibility());
        // ACTIVE comes from startScanning, INACTIVE from disabling and IDLE from re-enabling.
        assertEquals(List.of(SparkScanViewState.ACTIVE, SparkScanViewState.INACTIVE, SparkScanViewState.IDLE), heard);
    }

    @Test
    public void triggerButtonStartsAndStopsScanningAndMovesAsItsGesturesSay() {
        CaptureButton button = find(view, CaptureButton.class);
        float centre = button.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        // The first tap starts scanning and the second stops it, so A is reported while B, which
        // arrives after the stop, is not.
        touch(button, down, MotionEvent.ACTION_DOWN, centre, centre);
        touch(button, down, MotionEvent.ACTION_UP, centre, centre);
        idle();
        scene.frame(barcode("QR", "A", square(0, 0, 50)));
        touch(button, down, MotionEvent.ACTION_DOWN, centre, centre);
        touch(button, down, MotionEvent.ACTION_UP, centre, centre);
        idle();
        scene.frame(barcode("QR", "B", square(0, 0, 50)));
        assertEquals(List.of("A"), scanned);

        // Held, it scans; moved after the long press, it stays where it is dropped (held, it is
        // larger, centred on the finger).
        float startX = button.getX();
        touch(button, down, MotionEvent.ACTION_DOWN, centre, centre);
        // Waits 50 ms beyond the long-press timeout, so the following move counts as a drag after
        // a long press rather than as part of a tap.
        idleFor(ViewConfiguration.getLongPressTimeout() + 50);
        touch(button, down, MotionEvent.ACTION_MOVE, centre - 60, centre + 20);
        touch(button, down, MotionEvent.ACTION_UP, centre - 60, centre + 20);
        idleFor(1000);
        // The 10 px tolerance covers the enlarged held button, which is centred on the finger
        // rather than offset exactly by the drag.
        assertEquals(startX - 60, button.getX(), 10f);

        // Draggable, it moves at once; flicked up, the view pauses.
        view.setTriggerButtonDraggable(true);
        float startY = button.getY();
        touch(button, down, MotionEvent.ACTION_DOWN, centre, centre);
        touch(button, down, MotionEvent.ACTION_MOVE, centre, centre - 100);
        touch(button, down, MotionEvent.ACTION_UP, centre, centre - 100);
        idleFor(1000);
        // Once draggable, the button follows the 100 px upward move to within 1 px without a long
        // press.
        assertEquals(startY - 100, button.getY(), 1f);

        view.setTargetModeButtonVisible(true);
        find(view, ControlsView.class).getTargetModeButton().performClick();
        idle();
        // Tap gives ACTIVE, tap gives IDLE, the hold gives ACTIVE and its release IDLE, the upward
        // flick gives INACTIVE, and the target button click reports the Target mode.
        assertEquals(List.of(SparkScanViewState.ACTIVE, SparkScanViewState.IDLE, SparkScanViewState.ACTIVE,
                SparkScanViewState.IDLE, SparkScanViewState.INACTIVE, SparkScanScanningMode.Target.INSTANCE), heard);
    }

    @Test
    public void targetModeReportsOnlyTheBarcodeUnderTheCentre() {
        view.setTargetModeButtonVisible(true);
        find(view, ControlsView.class).getTargetModeButton().performClick();
        view.startScanning();
        // The 10 px square lies in a corner, while the 10000 px square covers the preview centre,
        // so target mode reports only CENTRED.
        scene.frame(barcode("QR", "CORNER", square(0, 0, 10)), barcode("QR", "CENTRED", square(0, 0, 10000)));
        assertEquals(List.of("CENTRED"), scanned);
    }

    @Test
    public void singleScanModeReadsOneBarcodeAndTheViewGoesIdle() {
        view.setScanningBehaviorButtonVisible(true);
        find(view, ControlsView.class).getScanningBehaviorButton().performClick();
        view.startScanning();
        // In single-scan mode only A of this two-barcode frame is reported, and the view then goes
        // idle, so C is dropped until scanning is started again for D.
        scene.frame(barcode("QR", "A", square(0, 0, 50)), barcode("QR", "B", square(60, 0, 50)));
        scene.frame(barcode("QR", "C", square(0, 0, 50)));
        view.startScanning();
        scene.frame(barcode("QR", "D", square(0, 0, 50)));
        assertEquals(List.of("A", "D"), scanned);
        assertEquals(List.of(SparkScanViewState.ACTIVE, SparkScanViewState.IDLE, SparkScanViewState.ACTIVE,
                SparkScanViewState.IDLE), heard);
    }

    @Test
    public void aHardwareKeyPressIsTheTriggerButton() {
        // Volume-up down and up act as one tap that starts scanning; the later key-down alone
        // stops it.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        idle();
        scene.frame(barcode("QR", "A", square(0, 0, 50)));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        idle();
        assertEquals(List.of("A"), scanned);
        assertEquals(List.of(SparkScanViewState.ACTIVE, SparkScanViewState.IDLE), heard);
    }

    @Test
    public void miniPreviewOpensResizesClosesAndItsTorchAndZoomButtonsAct() {
        ToolbarContainer preview = find(view, ToolbarContainer.class);
        // The mini preview stays hidden until scanning starts and appears within the 500 ms that
        // follow.
        assertEquals(View.INVISIBLE, preview.getVisibility());
        view.startScanning();
        idleFor(500);
        assertEquals(View.VISIBLE, preview.getVisibility());
        int regularHeight = preview.getLayoutParams().height;

        // Clicking this child expands the preview beyond the height it had when first shown.
        find(preview, ContextBoundView.class).performClick();
        idleFor(500);
        assertTrue(preview.getLayoutParams().height > regularHeight);

        // Each click on this child toggles the desired torch state, OFF to ON and back.
        find(preview, ContextLayout.class).performClick();
        assertEquals(TorchState.ON, scene.camera.getDesiredTorchState());
        find(preview, ContextLayout.class).performClick();
        assertEquals(TorchState.OFF, scene.camera.getDesiredTorchState());
        // Each click on this child toggles the zoom level between 1 and 2.
        find(preview, BaseContextView.class).performClick();
        assertEquals(2f, scene.camera.getZoomLevel(), 0f);
        find(preview, BaseContextView.class).performClick();
        assertEquals(1f, scene.camera.getZoomLevel(), 0f);

        // Closing the preview hides it and also stops scanning, so the later frame reports
        // nothing.
        find(preview, ContextBasedView.class).performClick();
        idleFor(500);
        assertEquals(View.INVISIBLE, preview.getVisibility());
        scene.frame(barcode("QR", "A", square(0, 0, 50)));
        assertTrue(scanned.isEmpty());
    }

    @Test
    public void toastsShowTheirTextAndColoursAndHideAfterTheirDuration() {
        SparkScanToastSettings toastSettings = viewSettings.getToastSettings();
        // A 500 ms duration lets idleFor(1000) check that each timed toast has already hidden
        // itself.
        toastSettings.setToastDuration(TimeInterval.millis(500));
        toastSettings.setToastBackgroundColor(Color.BLUE);
        toastSettings.setZoomedInMessage("Closer");
        DefaultSparkScanToastPresenter toasts =
                new DefaultSparkScanToastPresenter(find(view, ToolbarContainer.class), viewSettings);
        // Every timed style shows its text in blue with white lettering and then hides; the
        // zoomed-in text is the overridden Closer.
        SparkScanToastStyle[] timed = {new SparkScanToastDefaults(), new TargetModeDisabledMessageHolder(),
                new ContinuousModeOnToast(), new ContinuousModeDisabledText(), new SparkScanDefaultToast(),
                new TorchDisabledMessageHolder(), new ZoomedInToastMessage(), new ZoomedOutMessageHolder(),
                new UserFacingCameraToast(), new WorldFacingCameraMessage(), new MessageOnlyToast("Hello")};
        List<String> texts = new ArrayList<>();
        for (SparkScanToastStyle style : timed) {
            toasts.present(style);
            texts.add(shownToast(Color.BLUE));
            idleFor(1000);
            assertEquals(View.INVISIBLE, toastView().getVisibility());
        }
        assertEquals(List.of("Target mode enabled", "Target mode disabled", "Continuous scanning enabled",
                "Continuous scanning disabled", "Torch on", "Torch off", "Closer", "Zoomed out", "Front camera",
                "Back camera", "Hello"), texts);

        // The paused and error toasts are still visible after 1000 ms, beyond the 500 ms duration;
        // a call to show() then leaves them invisible after idling.
        toasts.present(new ScanPausedMessageHolder());
        idleFor(1000);
        assertEquals("Scanning paused", shownToast(Color.BLUE));
        toasts.show();
        idleFor(1000);
        assertEquals(View.INVISIBLE, toastView().getVisibility());
        toasts.present(new ErrorToastData("Wrong item"));
        idleFor(1000);
        // The error toast's background is not the configured blue; it is whatever background
        // colour ErrorToastData itself reports.
        assertEquals("Wrong item", shownToast(new ErrorToastData("").getBackgroundColor()));
        toasts.show();
        idleFor(1000);
        assertEquals(View.INVISIBLE, toastView().getVisibility());
    }

    private View toastView() {
        // The parent of toastText holds the toast's visibility and background, while the text view
        // holds the text and its colour.
        return (View) view.findViewById(R.id.toastText).getParent();
    }

    /** The text of the toast shown, checking it is visible in the given background and white text. */
    private String shownToast(int backgroundColor) {
        // Fails the test unless the toast is visible, its ShapeDrawable paint has the given colour
        // and its text is white.
        TextView text = view.findViewById(R.id.toastText);
        assertEquals(View.VISIBLE, toastView().getVisibility());
        assertEquals(backgroundColor, ((ShapeDrawable) toastView().getBackground()).getPaint().getColor());
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        return text.getText().toString();
    }

    @Test
    public void feedbackDelegatePicksSuccessOrErrorAndTheViewFollowsIt() {
        Feedback errorFeedback = new Feedback(new Vibration());
        // The 120 ms vibration tells error feedback apart from the 300 ms success vibration
        // asserted below.
        errorFeedback.getVibration().setDuration(TimeInterval.millis(120));
        view.setFeedbackDelegate(new valrorio.SparkScanFeedbackDelegateRedirector() {
            @Override
            public SparkScanBarcodeFeedback getFeedbackForBarcode(Barcode barcode) {
                SparkScanBarcodeFeedback fromApp = super.getFeedbackForBarcode(barcode);
                // A non-null answer from super always wins; otherwise only data BAD gets an Error
                // carrying a 500 ms duration, red colour and brush, and errorFeedback.
                if (fromApp != null || !barcode.getData().equals("BAD")) {
                    return fromApp;
                }
                return new SparkScanBarcodeFeedback.Error("Wrong item", TimeInterval.millis(500), Color.RED,
                        new Brush(0, Color.RED, 2f), errorFeedback);
            }
        });
        view.startScanning();
        scene.frame(barcode("QR", "GOOD", square(0, 0, 50)));
        FlashView success = find(view, FlashView.class);
        // GOOD gets success feedback, so the primary flash shows this colour and the vibrator
        // records 300 ms.
        assertEquals(Color.rgb(40, 211, 128), ((ColorDrawable) success.getBackground()).getColor());
        assertEquals(300, shadowOf(vibrator()).getMilliseconds());

        // BAD causes an error, and SAME FRAME in that same frame, as well as HELD in the next, are
        // not reported while the error holds results back.
        scene.frame(barcode("QR", "BAD", square(0, 0, 50)), barcode("QR", "SAME FRAME", square(60, 0, 50)));
        SecondaryFlashView error = find(view, SecondaryFlashView.class);
        assertEquals(Color.RED, ((ColorDrawable) error.getBackground()).getColor());
        assertEquals(120, shadowOf(vibrator()).getMilliseconds());
        TextView toast = view.findViewById(R.id.toastText);
        assertEquals("Wrong item", toast.getText().toString());
        scene.frame(barcode("QR", "HELD", square(0, 0, 50)));

        // One second outlasts the 500 ms error, so AGAIN is reported and the error toast is
        // hidden.
        idleFor(1000);
        scene.frame(barcode("QR", "AGAIN", square(0, 0, 50)));
        assertEquals(List.of("GOOD", "BAD", "AGAIN"), scanned);
        assertEquals(View.INVISIBLE, ((View) toast.getParent()).getVisibility());
        // The error shows up as ERROR between two ACTIVE states.
        assertEquals(List.of(SparkScanViewState.ACTIVE, SparkScanViewState.ERROR, SparkScanViewState.ACTIVE), heard);

        // Paused while an error holds results back, the view scans again once it resumes.
        scene.frame(barcode("QR", "BAD", square(0, 0, 50)));
        // Pausing and resuming while BAD's error is still pending must not block results after
        // scanning restarts.
        view.onPause();
        view.onResume();
        view.startScanning();
        scene.frame(barcode("QR", "AFTER PAUSE", square(0, 0, 50)));
        assertEquals("AFTER PAUSE", scanned.get(scanned.size() - 1));
    }
}
