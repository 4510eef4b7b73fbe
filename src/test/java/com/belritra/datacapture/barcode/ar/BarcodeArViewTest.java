/*
 * Tests the AR view on an ArScene: which highlight view each barcode gets from the highlight
 * provider, how taps reach the UI listener, how the torch, zoom and camera-switch controls are
 * grouped, and how start, pause, resume and stop change what is drawn and the camera state.
 * Highlight views are found by content description through scene.described, "Highlight of <data>"
 * for the built-in kinds and "custom" for the test's own highlight. The given map stores the
 * highlight returned for each barcode, so a tap can be checked against it.
 */
package com.belritra.datacapture.barcode.ar;

import static com.belritra.datacapture.barcode.ar.ArScene.qr;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belritra.datacapture.barcode.ar.capture.BarcodeAr;
import com.belritra.datacapture.barcode.ar.ui.BarcodeArViewUiListener;
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArCircleHighlight;
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArCircleHighlightPreset;
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlight;
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArRectangleHighlight;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.source.FrameSourceState;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.belritra.datacapture.core.ui.control.CameraSwitchControl;
import com.belritra.datacapture.core.ui.control.Control;
import com.belritra.datacapture.core.ui.control.LinearControlGroup;
import com.belritra.datacapture.core.ui.control.TorchSwitchControl;
import com.belritra.datacapture.core.ui.control.ZoomSwitchControl;
import com.belritra.datacapture.core.ui.icon.BelritraIcon;
import com.belritra.datacapture.core.ui.icon.BelritraIconType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeArViewTest {

    private final ArScene scene = new ArScene();

    /** The highlights the provider gave, by barcode data. */
    private final Map<String, BarcodeArHighlight> given = new HashMap<>();

    /** Each tap as "data highlight-class". */
    private final List<String> taps = new ArrayList<>();

    /**
     * Creates its view once and always returns that same instance, so the test can check that the
     * view shown is exactly this one; update moves it to the x of the barcode's top-left corner.
     */
    private static final class Custom implements BarcodeArHighlight {
        final View view;

        Custom(Context context) {
            view = new View(context);
            view.setContentDescription("custom");
        }

        public View createView() {
            return view;
        }

        public void update(Quadrilateral barcodeLocation, View view) {
            view.setX(barcodeLocation.getTopLeft().getX());
        }
    }

    @After
    public void close() {
        scene.close();
    }

    /**
     * Picks a highlight kind from the barcode data: "R" a rectangle, "D" a dot-preset circle, "I"
     * an icon-preset circle with a checkmark icon, and any other data the Custom highlight.
     */
    private BarcodeArHighlight highlightFor(Context context, Barcode barcode) {
        switch (barcode.getData()) {
            case "R":
                return new BarcodeArRectangleHighlight(context, barcode);
            case "D":
                return new BarcodeArCircleHighlight(context, barcode, BarcodeArCircleHighlightPreset.DOT);
            case "I":
                BarcodeArCircleHighlight circle =
                        new BarcodeArCircleHighlight(context, barcode, BarcodeArCircleHighlightPreset.ICON);
                circle.setIcon(BelritraIcon.builder().withIcon(BelritraIconType.CHECKMARK).build());
                return circle;
            default:
                return new Custom(context);
        }
    }

    @Test
    public void eachBarcodeGetsTheHighlightItsProviderAnswersAndATapCallsTheUiListener() {
        // The app's provider answers in managed code, which is not here: asked, it draws nothing,
        // where without a provider each barcode gets a rectangle.
        scene.view.setHighlightProvider(new lornerex.BarcodeArHighlightProviderRedirector());
        scene.view.start();
        scene.frame(qr("P", 0, 40));
        assertNull(scene.described("Highlight of P"));
        // Stopping clears the view before the provider is replaced, as startStopAndPauseAct shows
        // that stop removes highlights.
        scene.view.stop();

        // The provider records the highlight in given before handing it back through
        // callback.onData, so later assertions can compare identities.
        scene.view.setHighlightProvider((context, barcode, callback) -> {
            BarcodeArHighlight highlight = highlightFor(context, barcode);
            given.put(barcode.getData(), highlight);
            callback.onData(highlight);
        });
        scene.view.start();
        // Four QR codes of size 40, spaced 100 apart so they do not overlap, one for each
        // highlight kind.
        scene.frame(qr("R", 0, 40), qr("D", 100, 40), qr("I", 200, 40), qr("C", 300, 40));

        View rectangle = scene.described("Highlight of R");
        // A rectangle highlight is shown as a RelativeLayout.
        assertTrue(rectangle instanceof RelativeLayout);
        View dot = scene.described("Highlight of D");
        View icon = scene.described("Highlight of I");
        // The dot preset gives a narrower view than the icon preset.
        assertTrue(dot.getLayoutParams().width < icon.getLayoutParams().width);
        // Only the icon preset adds an ImageView child, one for the icon; the dot adds none.
        assertEquals(0, scene.views(ImageView.class).stream().filter(v -> v.getParent() == dot).count());
        assertEquals(1, scene.views(ImageView.class).stream().filter(v -> v.getParent() == icon).count());
        View custom = scene.described("custom");
        // The custom highlight's own view is placed in the scene as is, not wrapped in a copy.
        assertSame(((Custom) given.get("C")).view, custom);

        // The app's listener forwards to managed code; the test's own listener records the taps.
        scene.view.setUiListener(new belnonex.BarcodeArViewUiListenerImplementor());
        // This click goes to the first listener and adds nothing to taps.
        rectangle.performClick();
        scene.view.setUiListener(new BarcodeArViewUiListener() {
            @Override
            public void onHighlightForBarcodeTapped(BarcodeAr barcodeAr, Barcode barcode,
                                                    BarcodeArHighlight highlight, View highlightView) {
                assertSame(scene.barcodeAr, barcodeAr);
                // Logs the data, whether the highlight passed in is the one the provider returned,
                // and whether the tapped view is still attached to a parent.
                taps.add(barcode.getData() + " " + (highlight == given.get(barcode.getData())) + " "
                        + (highlightView.getParent() != null));
            }
        });
        rectangle.performClick();
        custom.performClick();
        // Only the two clicks made after the test listener was set appear, in click order.
        assertEquals(List.of("R true true", "C true true"), taps);
    }

    /**
     * Turns the DataCaptureView's controls into a list of groups, each a list of its members'
     * classes in order. The cast assumes every top-level control is a LinearControlGroup; any
     * other control makes the test fail with a ClassCastException.
     */
    private List<List<Class<?>>> controlGroups() {
        DataCaptureView dataCaptureView = scene.view(DataCaptureView.class);
        List<List<Class<?>>> groups = new ArrayList<>();
        for (Control control : dataCaptureView.getControls()) {
            List<Class<?>> group = new ArrayList<>();
            for (Control member : ((LinearControlGroup) control).getControls()) {
                group.add(member.getClass());
            }
            groups.add(group);
        }
        return groups;
    }

    @Test
    public void torchZoomAndCameraSwitchControlsShowAsTheSettingsSay() {
        // No control is shown until a setting asks for one.
        assertEquals(List.of(), controlGroups());

        scene.view.setShouldShowTorchControl(true);
        scene.view.setShouldShowCameraSwitchControl(true);
        // By default the torch and the camera switch each sit in their own group.
        assertEquals(List.of(List.of(TorchSwitchControl.class), List.of(CameraSwitchControl.class)), controlGroups());

        scene.view.setCameraSwitchControlPosition(Anchor.TOP_LEFT);
        scene.view.setShouldShowZoomControl(true);
        // With the camera switch anchored at TOP_LEFT, it shares a group with the torch and comes
        // first in it, and the zoom control gets a group of its own.
        assertEquals(List.of(List.of(CameraSwitchControl.class, TorchSwitchControl.class),
                List.of(ZoomSwitchControl.class)), controlGroups());

        scene.view.setShouldShowTorchControl(false);
        // Hiding the torch leaves the zoom group first and the camera switch alone in the second
        // group.
        assertEquals(List.of(List.of(ZoomSwitchControl.class), List.of(CameraSwitchControl.class)), controlGroups());
    }

    @Test
    public void startStopAndPauseAct() {
        // Before start, a frame produces no highlight.
        scene.frame(qr("A", 0, 40));
        assertNull(scene.described("Highlight of A"));

        scene.view.start();
        scene.frame(qr("A", 0, 40));
        assertNotNull(scene.described("Highlight of A"));

        // Pausing turns the camera off, keeps the highlight already drawn and ignores new frames,
        // so B gets no highlight.
        scene.view.pause();
        assertEquals(FrameSourceState.OFF, scene.camera.camera.getCurrentState());
        scene.frame(qr("B", 100, 40));
        assertNotNull(scene.described("Highlight of A"));
        assertNull(scene.described("Highlight of B"));

        // onResume after a pause resumes: the next frame replaces A's highlight with B's.
        scene.view.onResume();
        scene.frame(qr("B", 100, 40));
        assertNull(scene.described("Highlight of A"));
        assertNotNull(scene.described("Highlight of B"));

        // Stop turns the camera off and removes every highlight; a later onResume does not restart
        // it, so B's frame draws nothing.
        scene.view.stop();
        assertEquals(FrameSourceState.OFF, scene.camera.camera.getCurrentState());
        assertNull(scene.described("Highlight of B"));
        scene.view.onResume();
        scene.frame(qr("B", 100, 40));
        assertNull(scene.described("Highlight of B"));
    }
}
