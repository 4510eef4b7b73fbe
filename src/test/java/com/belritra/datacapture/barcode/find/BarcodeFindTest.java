/*
 * Runs a barcode find search through start, pause, start and stop around camera frames, with a
 * transformer that strips a "lot-" prefix. Three listeners are added but only the recorder writes
 * to events; the whole event sequence is compared at the end, showing when session updates occur
 * and which items each pause and stop reports. The static item helper is also used by the find
 * view test.
 */
package com.belritra.datacapture.barcode.find;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.find.capture.BarcodeFind;
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem;
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItemSearchOptions;
import com.belritra.datacapture.barcode.find.capture.BarcodeFindListener;
import com.belritra.datacapture.barcode.find.capture.BarcodeFindSession;
import com.belritra.datacapture.barcode.find.capture.BarcodeFindSettings;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeFindTest {

    private final CameraScene scene = new CameraScene();

    /** The listener's calls, a set of items as the sorted data of its items. */
    private final List<String> events = new ArrayList<>();

    /**
     * Found-item sets are written as sorted data, e.g. "paused [A]".
     */
    private final BarcodeFindListener recorder = new BarcodeFindListener() {
        @Override
        public void onSearchStarted() {
            events.add("started");
        }

        @Override
        public void onSearchPaused(Set<BarcodeFindItem> foundItems) {
            events.add("paused " + data(foundItems));
        }

        @Override
        public void onSearchStopped(Set<BarcodeFindItem> foundItems) {
            events.add("stopped " + data(foundItems));
        }

        @Override
        public void onSessionUpdated(BarcodeFindSession session) {
            events.add("session");
        }
    };

    static BarcodeFindItem item(String data) {
        // An item searched for by data alone, with no content.
        return new BarcodeFindItem(new BarcodeFindItemSearchOptions(data), null);
    }

    private static Set<String> data(Set<BarcodeFindItem> items) {
        // A TreeSet sorts the data, so a set's text is stable, e.g. "[A, B]", whatever order the
        // items arrive in.
        Set<String> data = new TreeSet<>();
        for (BarcodeFindItem item : items) {
            data.add(item.getSearchOptions().getBarcodeData());
        }
        return data;
    }

    @After
    public void close() {
        scene.close();
    }

    @Test
    public void searchStartsPausesAndStopsAndListenersGetTheTransformedFoundItems() {
        BarcodeFindSettings settings = new BarcodeFindSettings();
        settings.enableSymbologies(EnumSet.of(Symbology.QR));
        BarcodeFind find = new BarcodeFind(settings);
        // The mode is attached to the scene's capture context so that frames reach it.
        scene.context.setMode(find);
        find.setItemList(Set.of(item("A"), item("B"), item("C")));
        find.addListener(new brivabex.BarcodeFindListenerImplementor());
        find.addListener(new brivabex.BarcodeFindListenerRedirector());
        find.addListener(recorder);
        find.setBarcodeTransformer(new brivabex.BarcodeFindTransformerRedirector() {
            @Override
            public String transformBarcodeData(String data) {
                // Maps "lot-A" to "A" and returns null for data without the prefix, such as "D" or
                // "B".
                return data.startsWith("lot-") ? data.substring(4) : null;
            }
        });

        // Sent before start, and no event is expected for it.
        scene.frame(barcode("QR", "lot-A", square(0, 0, 300)));
        find.start();
        // One session event for this frame; D is not in the item list, and the pause below reports
        // only A.
        scene.frame(barcode("QR", "lot-A", square(0, 0, 300)), barcode("QR", "D", square(400, 0, 300)));
        find.pause();
        // Sent while paused, and the expected events have no session entry for it.
        scene.frame(barcode("QR", "lot-B", square(0, 0, 300)));
        find.start();
        // C is given only as Code 128, which these settings never enable; the stop below reports A
        // and B.
        scene.frame(barcode("QR", "B", square(0, 0, 300)), barcode("CODE128", "C", square(400, 0, 300)));
        find.stop();

        // Exactly one session event for each frame sent while searching, and none for the frame
        // before start or the one during the pause.
        assertEquals(List.of("started", "session", "paused [A]", "started", "session", "stopped [A, B]"), events);
    }
}
