/*
 * Tests BarcodeSequenceView in a landscape Robolectric activity: its place in the parent, its
 * moves between the initialized, sequencing and paused states, its buttons and UI listener, the
 * portrait guidance and rotation prompt, and the highlights it shows for barcodes and trays. Each
 * test uses the SequenceScene built for it, feeds camera frames, and calls CameraScene.idle()
 * after a state change before checking. Helpers find buttons by id and highlights by content
 * description, reading a highlight's number from its first TextView child and its colour from its
 * GradientDrawable background.
 */
package com.belritra.datacapture.barcode.sequence;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.R;
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceState;
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule;
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView;
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults;
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewUIListener;
import com.belritra.datacapture.core.source.FrameSourceState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class BarcodeSequenceViewTest {

    private final SequenceScene scene = new SequenceScene(SequenceScene.qrSettings());
    private final BarcodeSequenceView view = scene.view;
    /**
     * Filled by the UI listener in the buttons test, with state names and with next or list
     * followed by the tray count.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void close() {
        scene.close();
    }

    /** Two QR codes on the upper tray of a shelf, one on the lower. */
    private void showShelf() {
        // A and B share y 400 while C at y 800 is lower, so the shelf has two trays, with two
        // barcodes on the upper one.
        scene.camera.frame(barcode("QR", "A", square(900, 400, 100)), barcode("QR", "B", square(1200, 400, 100)),
                barcode("QR", "C", square(1000, 800, 100)));
    }

    private static int trayCount(SequencedShelfModule module) {
        // A null module counts as zero trays, as after reset.
        return module == null ? 0 : module.getTrays().size();
    }

    private View button(int id) {
        return view.findViewById(id);
    }

    /** The highlights shown, by their content description, under the given view. */
    private static void highlights(View view, Map<String, View> into) {
        CharSequence description = view.getContentDescription();
        // The key is the description after Highlight of, so barcode A gives A and a tray indicator
        // gives Tray 1; the TreeMap sorts the keys and keeps the last view for a repeated key.
        if (description != null && description.toString().startsWith("Highlight of ")) {
            into.put(description.toString().substring("Highlight of ".length()), view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                highlights(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private Map<String, View> highlights() {
        Map<String, View> shown = new TreeMap<>();
        highlights(view, shown);
        return shown;
    }

    private static String text(View highlight) {
        // Returns the first TextView child's text, or null when there is none; the cast throws
        // ClassCastException if the highlight is not a ViewGroup.
        for (int i = 0; i < ((ViewGroup) highlight).getChildCount(); i++) {
            if (((ViewGroup) highlight).getChildAt(i) instanceof TextView) {
                return ((TextView) ((ViewGroup) highlight).getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static int fill(View highlight) {
        // Assumes the background is a GradientDrawable; its default colour is the fill.
        return ((GradientDrawable) highlight.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void addsItselfToItsParentAndStartsPausesAndResetsSequencing() {
        // The constructor adds the view as the parent's first child.
        assertSame(view, scene.parent.getChildAt(0));
        assertEquals(BarcodeSequenceState.INITIALIZED, view.getState());

        view.startSequencing();
        CameraScene.idle();
        assertEquals(BarcodeSequenceState.SEQUENCING, view.getState());
        showShelf();
        view.pauseSequencing();
        CameraScene.idle();
        assertEquals(BarcodeSequenceState.PAUSED, view.getState());
        // Pausing after the shelf frame keeps a module with the two trays that showShelf gives.
        assertEquals(2, trayCount(view.getSequencedShelfModule()));

        view.reset();
        CameraScene.idle();
        // reset drops the module, so getSequencedShelfModule returns null.
        assertNull(view.getSequencedShelfModule());

        // Paused, the view turns its camera off; resumed, on again.
        view.onPause();
        assertEquals(FrameSourceState.OFF, scene.camera.camera.getDesiredState());
        view.onResume();
        assertEquals(FrameSourceState.ON, scene.camera.camera.getDesiredState());
    }

    @Test
    public void buttonsActAndCallTheUiListener() {
        view.setUiListener(new BarcodeSequenceViewUIListener() {
            @Override
            public void onStateChanged(BarcodeSequenceView v, BarcodeSequenceState state) {
                events.add(state.name());
            }

            @Override
            public void onNextButtonTapped(BarcodeSequenceView v, SequencedShelfModule module) {
                events.add("next " + trayCount(module));
            }

            @Override
            public void onViewListButtonTapped(BarcodeSequenceView v, SequencedShelfModule module) {
                events.add("list " + trayCount(module));
            }
        });

        // The shutter button starts sequencing here and pauses it on the second click, after the
        // shelf frame.
        button(R.id.sc_shutter_button).performClick();
        CameraScene.idle();
        showShelf();
        button(R.id.sc_shutter_button).performClick();
        CameraScene.idle();
        // After the pause, next and view list are shown, and clicking them passes the module of
        // two trays to the listener.
        assertTrue(button(R.id.sc_next).isShown());
        assertTrue(button(R.id.sc_view_list).isShown());
        button(R.id.sc_next).performClick();
        button(R.id.sc_view_list).performClick();
        // INITIALIZED is the first event, although the view already started in that state.
        assertEquals(List.of("INITIALIZED", "SEQUENCING", "PAUSED", "next 2", "list 2"), events);

        // Redo asks for confirmation in an AlertDialog; its confirm button clears the module and
        // hides next.
        button(R.id.sc_redo).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.dialog_confirm_button).performClick();
        CameraScene.idle();
        assertNull(view.getSequencedShelfModule());
        assertFalse(button(R.id.sc_next).isShown());
    }

    @Test
    @Config(qualifiers = "port")
    public void initialGuidanceAndRotationPromptShowAndDismiss() {
        // The guidance is found as the grandparent of its title text, the prompt as the parent of
        // its instruction text.
        View guidance = (View) view.findViewById(R.id.title_text).getParent().getParent();
        View prompt = (View) view.findViewById(R.id.sc_instruction_text).getParent();
        assertEquals(View.VISIBLE, guidance.getVisibility());
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // Portrait here, unlike the class's landscape, so both the guidance and the rotation
        // prompt start visible.
        assertEquals("Rotate the device to landscape", ((TextView) view.findViewById(R.id.sc_instruction_text)).getText());

        view.findViewById(R.id.dismiss_button).performClick();
        // Both the activity's resources and the view get the landscape configuration, and idle
        // runs before visibility is checked.
        Configuration landscape = new Configuration(scene.activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        scene.activity.getResources().updateConfiguration(landscape, scene.activity.getResources().getDisplayMetrics());
        view.dispatchConfigurationChanged(landscape);
        CameraScene.idle();

        assertEquals(View.GONE, guidance.getVisibility());
        assertEquals(View.GONE, prompt.getVisibility());
    }

    /**
     * While sequencing, a barcode's circle shows its number on its tray in the highlight colour,
     * and each tray in view its indicator; once paused, the circles are greyed, and a barcode that
     * is not on the shelf shows no number.
     */
    @Test
    public void traysAndBarcodesGetTheirHighlightsAndTrayIndicators() {
        view.startSequencing();
        CameraScene.idle();
        showShelf();

        Map<String, View> shown = highlights();
        assertEquals(Set.of("A", "B", "C", "Tray 1", "Tray 2"), shown.keySet());
        // Numbers count from 1 on each tray: A and B on the upper tray are 1 and 2, and C alone
        // below is 1.
        assertEquals(List.of("1", "2", "1"), List.of(text(shown.get("A")), text(shown.get("B")), text(shown.get("C"))));
        // While sequencing, the fill is the fill colour of the view's highlight brush.
        assertEquals(view.getHighlightBrush().getFillColor(), fill(shown.get("A")));

        view.pauseSequencing();
        CameraScene.idle();
        // After the pause, a frame with A and with E, which was not on the shelf sequenced before;
        // B, C and Tray 2 are no longer shown.
        scene.camera.frame(barcode("QR", "A", square(900, 400, 100)), barcode("QR", "E", square(1400, 1000, 100)));

        shown = highlights();
        assertEquals(Set.of("A", "E", "Tray 1"), shown.keySet());
        // Paused, A's fill is the default incorrect-and-paused colour instead of the highlight
        // brush's.
        assertEquals(BarcodeSequenceViewDefaults.getIncorrectAndPausedHighlightColor(), fill(shown.get("A")));
        assertEquals("", text(shown.get("E")));
    }
}
