/*
 * Tests BarcodePickView's lifecycle and controls on a PickScene: listener callbacks for start,
 * freeze, pause and stop, the finish and torch buttons the settings ask for, highlights being
 * cleared by reset, and the view leaving its parent on release. It also checks that hardware keys
 * freeze and restart scanning. A last test checks that view settings turned into the engine form
 * and read back keep their highlight style class.
 */
package com.belritra.datacapture.barcode.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;
import android.view.View;

import com.belritra.datacapture.barcode.internal.sdk.pick.serialization.BarcodePickDeserializerBridgeKt;
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewListener;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings;
import com.belritra.datacapture.core.ui.control.Control;
import com.belritra.datacapture.core.ui.control.LinearControlGroup;
import com.belritra.datacapture.core.ui.control.TorchSwitchControl;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodePickViewTest {

    private final PickScene scene = new PickScene();

    @After
    public void close() {
        scene.close();
    }

    @Test
    public void viewTellsItsListenerOfEachStepAndShowsTheButtonsTheSettingsAskFor() {
        List<String> events = new ArrayList<>();
        BarcodePickViewSettings settings = new BarcodePickViewSettings();
        settings.setShowFinishButton(true);
        settings.setShowTorchButton(true);
        settings.setShowZoomButton(false);
        // The view is created directly rather than through startView so the button settings apply;
        // the first start() runs before the recording listener is set, so only the later start is
        // logged.
        BarcodePickView view = BarcodePickView.newInstance(scene.parent, scene.camera.context, scene.pick, settings);
        view.setListener(new evrivel.BarcodePickViewListenerRedirector());
        view.start();
        view.setListener(new BarcodePickViewListener() {
            @Override
            public void onStarted(BarcodePickView v) {
                events.add("started");
            }

            @Override
            public void onFreezed(BarcodePickView v) {
                events.add("freezed");
            }

            @Override
            public void onPaused(BarcodePickView v) {
                events.add("paused");
            }

            @Override
            public void onStopped(BarcodePickView v) {
                events.add("stopped");
            }
        });
        view.setUiListener(new evrivel.BarcodePickViewUiListenerImplementor());
        IconButtonView finish = PickScene.find(view, IconButtonView.class).get(0);
        finish.performClick();
        // Only the second click is recorded, and the finish button stays visible after it.
        view.setUiListener(v -> events.add("finish"));
        finish.performClick();
        assertEquals(View.VISIBLE, finish.getVisibility());

        List<Control> controls = new ArrayList<>();
        // Controls sit inside LinearControlGroup instances; with the zoom button turned off,
        // flattening them leaves just the torch switch.
        for (Control control : scene.dataCaptureView().getControls()) {
            controls.addAll(((LinearControlGroup) control).getControls());
        }
        assertEquals(1, controls.size());
        assertEquals(TorchSwitchControl.class, controls.get(0).getClass());

        view.start();
        scene.frame("A");
        // One frame with "A" gives one track highlight; reset after freeze and pause removes it.
        assertEquals(1, PickScene.find(view, com.belritra.datacapture.barcode.internal.TrackHighlightView.class).size());
        view.freeze();
        view.pause();
        view.reset();
        assertEquals(0, PickScene.find(view, com.belritra.datacapture.barcode.internal.TrackHighlightView.class).size());
        view.stop();
        view.release();
        assertNull(view.getParent());
        // "finish" comes first because the recorded "started" only comes from the second start().
        assertEquals(List.of("finish", "started", "freezed", "paused", "stopped"), events);
    }

    @Test
    public void aHardwareKeyPressActsAsTheShutter() {
        BarcodePickView view = scene.startView(new BarcodePickViewSettings());
        List<String> events = new ArrayList<>();
        view.setListener(new BarcodePickViewListener() {
            @Override
            public void onStarted(BarcodePickView v) {
                events.add("started");
            }

            @Override
            public void onFreezed(BarcodePickView v) {
                events.add("freezed");
            }

            @Override
            public void onPaused(BarcodePickView v) {
            }

            @Override
            public void onStopped(BarcodePickView v) {
            }
        });
        // A full volume-down press, down and up, freezes the view; a camera-key down then starts
        // it again, so the listener sees "freezed" and then "started".
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CAMERA));
        assertEquals(List.of("freezed", "started"), events);
    }

    @Test
    public void viewSettingsReadBackFromTheEngineFormKeepTheirHighlightStyle() {
        BarcodePickViewSettings settings = new BarcodePickViewSettings();
        settings.setHighlightStyle(new BarcodePickViewHighlightStyle.RectangularWithIcons());
        // Turns the settings into their engine form and reads them back; the highlight style must
        // come back as RectangularWithIcons and not as another style class.
        BarcodePickViewSettings read = BarcodePickDeserializerBridgeKt.barcodePickViewSettingsFromNativeForDeserialization(
                BarcodePickDeserializerBridgeKt.nativeImplForDeserialization(settings));
        assertEquals(BarcodePickViewHighlightStyle.RectangularWithIcons.class, read.getHighlightStyle().getClass());
    }
}
