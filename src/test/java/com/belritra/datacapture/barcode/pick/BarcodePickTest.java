/*
 * Exercises BarcodePick session reporting and pick actions on a PickScene. One test follows the
 * items to pick, picked items and unknown items through the session listener, and the scanning
 * updates through the scanning listener, as items are selected. The other taps highlights and
 * selects items by data, checking that the action listener's answer, given now or later, decides
 * whether an item's state changes. sorted() makes the printed sets comparable whatever their
 * iteration order.
 */
package com.belritra.datacapture.barcode.pick;

import static org.junit.Assert.assertEquals;

import com.belritra.datacapture.barcode.pick.capture.BarcodePick;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickAction;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickActionCallback;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickActionListener;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickListener;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickScanningListener;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickScanningSession;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSession;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodePickTest {

    private final PickScene scene = new PickScene();

    @After
    public void close() {
        scene.close();
    }

    @Test
    public void listenersGetSessionsWithItemsToPickPickedAndUnknown() {
        List<String> sessions = new ArrayList<>();
        List<String> scanning = new ArrayList<>();
        scene.pick.addListener(new talritia.BarcodePickListenerImplementor());
        scene.pick.addScanningListener(new talritia.BarcodePickScanningListenerRedirector());
        scene.pick.addListener(new BarcodePickListener() {
            @Override
            public void onObservationStarted(BarcodePick barcodePick) {
            }

            @Override
            public void onObservationStopped(BarcodePick barcodePick) {
            }

            @Override
            public void onSessionUpdated(BarcodePick barcodePick, BarcodePickSession session) {
                // Records the three sets of each session as "toPick picked unknown"; Set toString
                // order is not fixed, so sorted() normalises the string before comparing.
                sessions.add(session.getItemsToPick() + " " + session.getPickedItems() + " " + session.getUnknownItems());
            }
        });
        scene.pick.addScanningListener(new BarcodePickScanningListener() {
            @Override
            public void onObservationStarted(BarcodePick barcodePick) {
            }

            @Override
            public void onObservationStopped(BarcodePick barcodePick) {
            }

            @Override
            public void onScanningSessionCompleted(BarcodePick barcodePick, BarcodePickScanningSession session) {
                scanning.add("completed " + session.getPickedItems().size());
            }

            @Override
            public void onScanningSessionUpdated(BarcodePick barcodePick, BarcodePickScanningSession session) {
                scanning.add(session.getScannedItems().size() + " scanned");
            }
        });
        BarcodePickView view = scene.startView(new BarcodePickViewSettings());
        view.addActionListener(new BarcodePickActionListener() {
            @Override
            public void onPick(String itemData, BarcodePickActionCallback callback) {
                callback.onFinish(true);
            }

            @Override
            public void onUnpick(String itemData, BarcodePickActionCallback callback) {
            }
        });

        scene.frame("A", "X", "I");
        assertEquals("[A, B, P] [] [X]", sorted(sessions.get(sessions.size() - 1)));
        for (String item : List.of("A", "B", "P")) {
            // Each selection is answered PICK, and the action listener confirms each one at once.
            view.selectItemWithData(item, action -> assertEquals(BarcodePickAction.PICK, action));
        }
        assertEquals("[] [A, B, P] [X]", sorted(sessions.get(sessions.size() - 1)));
        // Every update reports the 3 items scanned from the frame (A, X, I), and "completed 3"
        // follows once all three items to pick are picked.
        assertEquals(List.of("3 scanned", "3 scanned", "3 scanned", "3 scanned", "completed 3"), scanning);
    }

    @Test
    public void tapsAskTheActionListenerAndItsAnswerChangesTheItemsState() {
        List<String> actions = new ArrayList<>();
        List<BarcodePickActionCallback> unanswered = new ArrayList<>();
        BarcodePickView view = scene.startView(new BarcodePickViewSettings());
        view.addActionListener(new talritia.BarcodePickActionListenerRedirector());
        view.addActionListener(new BarcodePickActionListener() {
            @Override
            public void onPick(String itemData, BarcodePickActionCallback callback) {
                actions.add("pick " + itemData);
                callback.onFinish(true);
            }

            @Override
            public void onUnpick(String itemData, BarcodePickActionCallback callback) {
                actions.add("unpick " + itemData);
                unanswered.add(callback);
            }
        });
        scene.frame("A", "B");

        // center(1) is taken as B's position here; the pick is confirmed at once, so B becomes
        // picked.
        scene.tap(PickScene.center(1));
        assertEquals(Set.of("B"), scene.lastSession.getPickedItems());
        // The second tap asks to unpick B, but its callback is held back, so B stays picked until
        // the stored callback answers true.
        scene.tap(PickScene.center(1));
        assertEquals(Set.of("B"), scene.lastSession.getPickedItems());
        unanswered.get(0).onFinish(true);
        assertEquals(Set.of(), scene.lastSession.getPickedItems());

        List<BarcodePickAction> selected = new ArrayList<>();
        view.selectItemWithData("A", new talritia.BarcodePickSelectItemActionCallback());
        view.selectItemWithData("A", selected::add);
        // "Z" is not in the frame: selecting it calls neither the action callback nor the
        // listener, so selected only holds A's UNPICK and actions has no "Z" entry.
        view.selectItemWithData("Z", selected::add);
        assertEquals(List.of(BarcodePickAction.UNPICK), selected);
        assertEquals(List.of("pick B", "unpick B", "pick A", "unpick A"), actions);
    }

    /**
     * Splits on each space that comes before "[", strips the brackets, splits on ", ", drops the
     * empty string an empty set "[]" leaves, sorts and joins again; for example "[P, A, B] [] [X]"
     * becomes "[A, B, P] [] [X]".
     */
    private static String sorted(String sets) {
        StringBuilder out = new StringBuilder();
        for (String set : sets.split(" (?=\\[)")) {
            List<String> items = new ArrayList<>(List.of(set.substring(1, set.length() - 1).split(", ")));
            items.removeIf(String::isEmpty);
            items.sort(null);
            out.append(out.length() == 0 ? "" : " ").append(items);
        }
        return out.toString();
    }
}
