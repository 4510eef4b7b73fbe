/*
 * Checks the status mode toggle of a count view against two status providers. Highlights are found
 * by content description and their status rows read; a provider is asked only when the toggle is
 * clicked, and posted work is run before the rows are read. The lambda provider answers
 * synchronously through its callback, with one item for each barcode it is given.
 */
package com.belritra.datacapture.barcode.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle;
import com.belritra.datacapture.barcode.count.ui.view.status.BarcodeCountStatusItem;
import com.belritra.datacapture.barcode.internal.BarcodeCountStatusLayout;
import com.belritra.datacapture.barcode.internal.BarcodeScannedView;
import com.belritra.datacapture.barcode.internal.StatusIconChildView;
import com.belritra.datacapture.barcode.internal.ToggleSwitch;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The status mode button asks the status provider for the counted barcodes' statuses: until it
 * answers the highlights keep their indicators, then they show each barcode's status icon.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCountStatusTest {

    /** The status row of the highlight of the barcode with the given data. */
    private static BarcodeCountStatusLayout statusRow(CountScene scene, String data) {
        // The indicator's parent is the highlight; its description starts with "Barcode ", the
        // data and a comma, so "A" does not match "AB".
        for (BarcodeScannedView indicator : CountScene.find(scene.view, BarcodeScannedView.class)) {
            ViewGroup highlight = (ViewGroup) indicator.getParent();
            if (highlight.getContentDescription().toString().startsWith("Barcode " + data + ",")) {
                // The first status row found under that highlight in depth-first order.
                return CountScene.find(highlight, BarcodeCountStatusLayout.class).get(0);
            }
        }
        throw new AssertionError("no highlight of " + data);
    }

    private static ToggleSwitch statusButton(CountScene scene) {
        for (ToggleSwitch button : CountScene.find(scene.view, ToggleSwitch.class)) {
            // Matched by accessibility text; contentEquals compares against any CharSequence, not
            // only a String.
            if ("Show statuses".contentEquals(button.getContentDescription())) {
                return button;
            }
        }
        throw new AssertionError("no status button");
    }

    @Test
    public void statusButtonAsksTheProviderAndShowsStatusIcons() {
        CountScene scene = new CountScene(BarcodeCountViewStyle.DOT);
        // Requests the status mode button; the assertion after the scan checks that it is visible.
        scene.view.setShouldShowStatusModeButton(true);
        scene.scan("A", "B");
        ToggleSwitch button = statusButton(scene);
        assertEquals(View.VISIBLE, button.getVisibility());

        // With this provider set, a click on the toggle leaves A's status row gone.
        scene.view.setStatusProvider(new jallevex.BarcodeCountStatusProviderRedirector());
        button.performClick();
        CameraScene.idle();
        assertEquals(View.GONE, statusRow(scene, "A").getVisibility());
        // Toggles the button back before providers are swapped, so the next click switches status
        // mode on again and asks the new provider.
        button.performClick();

        List<String> asked = new ArrayList<>();
        scene.view.setStatusProvider((barcodes, callback) -> {
            List<BarcodeCountStatusItem> items = new ArrayList<>();
            for (TrackedBarcode barcode : barcodes) {
                asked.add(barcode.getBarcode().getData());
                // A gets NOT_AVAILABLE and every other barcode gets NONE, so the two rows should
                // differ in their icon.
                items.add(BarcodeCountStatusItem.create(barcode, "A".equals(barcode.getBarcode().getData())
                        ? BarcodeCountStatus.NOT_AVAILABLE : BarcodeCountStatus.NONE));
            }
            // Answers at once, from inside the provider call.
            callback.onStatusReady(items);
        });
        button.performClick();
        CameraScene.idle();
        // The provider received both counted barcodes, A then B.
        assertEquals(List.of("A", "B"), asked);
        List<StatusIconChildView> a = CountScene.find(statusRow(scene, "A"), StatusIconChildView.class);
        List<StatusIconChildView> b = CountScene.find(statusRow(scene, "B"), StatusIconChildView.class);
        // Each row holds exactly one status icon child.
        assertEquals(List.of(1, 1), List.of(a.size(), b.size()));
        // NOT_AVAILABLE shows a drawable, while NONE leaves the icon view empty.
        assertNotNull(a.get(0).getIconView().getDrawable());
        assertNull(b.get(0).getIconView().getDrawable());
        scene.close();
    }
}
