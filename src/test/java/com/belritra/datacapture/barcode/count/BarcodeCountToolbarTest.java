/*
 * Clicks the four toolbar items of an icon-style count view by position and checks, after each
 * click, the feedback, shutter or indicator icon it changes. It then reads the shared preferences
 * the toggles are stored in and expects every key to be true.
 */
package com.belritra.datacapture.barcode.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.count.ui.icon.DefaultBarcodeCountIcons;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle;
import com.belritra.datacapture.barcode.internal.BarcodeCountToolbarItem;
import com.belritra.datacapture.barcode.internal.BarcodeScannedView;
import com.belritra.datacapture.core.common.feedback.Feedback;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each toolbar toggle is saved in the app's preferences and acts at once: audio and haptic
 * feedback, the floating shutter of strap mode, and the accessible colour scheme of the icons.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCountToolbarTest {

    @Test
    public void togglesAreSavedAndTakeEffect() {
        CountScene scene = new CountScene(BarcodeCountViewStyle.ICON);
        scene.view.setShouldShowToolbar(true);
        scene.scan("A");
        // Toolbar items in view order; the checks after each click tie index 0 to audio, 1 to
        // haptics, 2 to strap mode and 3 to the colour scheme.
        List<BarcodeCountToolbarItem> items = CountScene.find(scene.view, BarcodeCountToolbarItem.class);

        items.get(0).performClick();
        Feedback success = scene.count.getFeedback().getSuccess();
        assertNotNull(success.getSound());
        // Only audio is on so far, so the success feedback has a sound and no vibration.
        assertNull(success.getVibration());
        items.get(1).performClick();
        assertNotNull(scene.count.getFeedback().getSuccess().getVibration());
        items.get(2).performClick();
        // Strap mode shows the floating shutter.
        assertEquals(View.VISIBLE, scene.shutter("FLOATING").getVisibility());
        items.get(3).performClick();
        // Runs posted work before the indicator icon is read.
        CameraScene.idle();
        assertEquals(DefaultBarcodeCountIcons.INSTANCE.getAccessibleRecognized(),
                CountScene.find(scene.view, BarcodeScannedView.class).get(0).getIcon());

        // The private preferences file holding the toggles, read through the view's context.
        SharedPreferences preferences = scene.view.getContext()
                .getSharedPreferences("barcode_count_preferences", Context.MODE_PRIVATE);
        for (String toggle : List.of("audio_feedback", "haptic_feedback", "strap_mode", "color_scheme")) {
            // Keys are built as "barcode_count_toolbar_" + name + "_key", e.g.
            // "barcode_count_toolbar_strap_mode_key"; the false default makes a missing key fail,
            // and the toggle name is the failure message.
            assertEquals(toggle, true, preferences.getBoolean("barcode_count_toolbar_" + toggle + "_key", false));
        }
        scene.close();
    }
}
