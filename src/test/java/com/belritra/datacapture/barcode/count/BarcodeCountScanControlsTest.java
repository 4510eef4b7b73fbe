/*
 * Drives every control of a DOT-style count view in one sequence. First it checks the default
 * visibility of eight controls and how the flags change it. Then it scans with the floating
 * shutter, a volume key and the single-scan button, and taps next group, list, redo, exit and
 * clear. Finally it checks what the UI listener heard and how many highlights remain.
 */
package com.belritra.datacapture.barcode.count;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;

import com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewUiListener;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.internal.BarcodeScannedView;
import com.belritra.datacapture.barcode.internal.ClearHighlightsButton;
import com.belritra.datacapture.barcode.internal.PopoverView;
import com.belritra.datacapture.barcode.internal.SingleScanButton;
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shutters and a hardware key scan; the other buttons show as the view's flags say, and tell
 * the UI listener (exit and list with a snapshot of what was counted) or act on the count: next
 * group, redo of the current group, clearing the highlights.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCountScanControlsTest {

    /**
     * A new scene is built for each test instance and closed in close.
     */
    private final CountScene scene = new CountScene(BarcodeCountViewStyle.DOT);
    private final List<String> heard = new ArrayList<>();

    /**
     * Joins the data in snapshot order: barcodes A and B give "AB".
     */
    private static String data(BarcodeCountSessionSnapshot snapshot) {
        StringBuilder text = new StringBuilder();
        for (Barcode barcode : snapshot.getRecognizedBarcodes()) {
            text.append(barcode.getData());
        }
        return text.toString();
    }

    private View button(String text) {
        for (IconButtonView button : CountScene.find(scene.view, IconButtonView.class)) {
            if (button.getText().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no " + text + " button");
    }

    private View only(Class<? extends View> type) {
        // Takes the first view of that type and throws when there is none.
        return CountScene.find(scene.view, type).get(0);
    }

    private List<Integer> visibility(View... views) {
        List<Integer> visibility = new ArrayList<>();
        for (View view : views) {
            visibility.add(view.getVisibility());
        }
        return visibility;
    }

    @After
    public void close() {
        scene.close();
    }

    @Test
    public void shuttersKeyAndButtonsScanAndActAsTheFlagsSay() {
        BarcodeCountView view = scene.view;
        BarcodeCountViewUiListener peer = new jallevex.BarcodeCountViewUiListenerImplementor();
        view.setUiListener(new BarcodeCountViewUiListener() {
            @Override
            public void onExitButtonTapped(BarcodeCountView v, BarcodeCountSessionSnapshot snapshot) {
                peer.onExitButtonTapped(v, snapshot);
                heard.add("exit " + data(snapshot));
            }

            @Override
            public void onListButtonTapped(BarcodeCountView v, BarcodeCountSessionSnapshot snapshot) {
                peer.onListButtonTapped(v, snapshot);
                heard.add("list " + data(snapshot));
            }

            @Override
            public void onSingleScanButtonTapped(BarcodeCountView v) {
                peer.onSingleScanButtonTapped(v);
                heard.add("single scan");
            }
        });
        View[] buttons = {scene.shutter("FIXED"), scene.shutter("FLOATING"), only(SingleScanButton.class),
                only(PopoverView.class), button("List"), only(ClearHighlightsButton.class), button("Redo"),
                button("Next group")};
        // By default only the fixed shutter, the single-scan button, the popover and the list
        // button are visible.
        assertEquals(List.of(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                View.INVISIBLE, View.INVISIBLE, View.INVISIBLE), visibility(buttons));
        view.setShouldShowFloatingShutterButton(true);
        view.setShouldShowExitButton(false);
        view.setShouldShowClearHighlightsButton(true);
        view.setShouldShowRedoButton(true);
        view.setShouldShowNextGroupButton(true);
        // setShouldShowExitButton(false) hides only the popover, so that entry stands for the exit
        // control.
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                View.VISIBLE, View.VISIBLE, View.VISIBLE), visibility(buttons));

        scene.scan("A");
        scene.shutter("FLOATING").performClick();
        scene.frame("A", "B");
        button("Next group").performClick();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        scene.frame("A", "B", "C");
        button("List").performClick();
        // The redo drops C, the only barcode counted after the next-group tap, so the exit
        // snapshot that follows holds A and B.
        button("Redo").performClick();
        // performClick fires even though the popover is invisible, so the listener still hears the
        // exit.
        only(PopoverView.class).performClick();
        only(SingleScanButton.class).performClick();
        scene.frame("A", "B", "C");
        // After the redo, the highlights left are those of A and B.
        assertEquals(2, CountScene.find(view, BarcodeScannedView.class).size());
        assertEquals("Clear screen", only(ClearHighlightsButton.class).getContentDescription().toString());
        only(ClearHighlightsButton.class).performClick();
        scene.frame("A", "B", "C");

        // List came before redo and exit came after it, which is why the two snapshots differ.
        assertEquals(List.of("list ABC", "exit AB", "single scan"), heard);
        // The frame after clearing draws no highlights: the cleared barcodes stay counted but are
        // not shown.
        assertEquals(0, CountScene.find(view, BarcodeScannedView.class).size());
    }
}
