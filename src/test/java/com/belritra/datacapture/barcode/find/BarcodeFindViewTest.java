/*
 * Builds a barcode find view inside a fixed-size frame layout of a Robolectric activity and checks
 * its layout, its carousel of item cards and its guidance hints. Tests change the layout size and
 * send a camera frame through resize, then let time pass with settle so that posted work and
 * frames run. Each test gets a new instance, and so a new scene, activity, mode and view; close
 * shuts only the scene.
 */
package com.belritra.datacapture.barcode.find;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.R;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.find.capture.BarcodeFind;
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem;
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItemContent;
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItemSearchOptions;
import com.belritra.datacapture.barcode.find.capture.BarcodeFindSettings;
import com.belritra.datacapture.barcode.find.ui.BarcodeFindView;
import com.belritra.datacapture.barcode.internal.UserGuidanceView;
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView;
import com.belritra.datacapture.core.ui.DataCaptureView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class BarcodeFindViewTest {

    private final CameraScene scene = new CameraScene();
    /**
     * The layout whose size the tests change; the find view is created inside it.
     */
    private final FrameLayout parent;
    private final BarcodeFind find;
    private final BarcodeFindView view;

    public BarcodeFindViewTest() {
        // The guidance arrows animate for ever: frames run only as the clock is advanced.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        parent = new FrameLayout(activity);
        // Starts at 1080 by 1920, a portrait size.
        root.addView(parent, new FrameLayout.LayoutParams(1080, 1920));
        BarcodeFindSettings settings = new BarcodeFindSettings();
        settings.enableSymbologies(EnumSet.of(Symbology.QR));
        find = new BarcodeFind(settings);
        // Created once the parent is in the activity, on the scene's capture context.
        view = BarcodeFindView.newInstance(parent, scene.context, find);
    }

    @After
    public void close() {
        scene.close();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first pre-order, returning the first match or null; unlike CountScene.find, it
        // stops at the first hit.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main thread's tasks and frames (layout passes) for a while. */
    static void settle() {
        // Advances the main looper's clock by 500 ms and runs the tasks due in that time; with the
        // choreographer paused, this is also what lets frames and layout passes run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void resize(int width, int height) {
        // Sets the new size, then sends a frame of A, which also makes A found in tests that
        // search for it, then settles so layout catches up.
        parent.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        scene.frame(barcode("QR", "A", square(0, 0, 300)));
        settle();
    }

    /** The gravity of each control on the data capture view, in the order they were added. */
    private List<Integer> controlGravities() {
        DataCaptureView dataCaptureView = find(view, DataCaptureView.class);
        // The data capture view's last child is taken as the holder of its controls.
        ViewGroup controls = (ViewGroup) dataCaptureView.getChildAt(dataCaptureView.getChildCount() - 1);
        List<Integer> gravities = new ArrayList<>();
        for (int i = 0; i < controls.getChildCount(); i++) {
            // Only the gravity of each control is read.
            gravities.add(((FrameLayout.LayoutParams) controls.getChildAt(i).getLayoutParams()).gravity);
        }
        return gravities;
    }

    @Test(timeout = 120_000)
    public void laysOutPreviewButtonsProgressBarAndControlsAndTheFinishButtonReportsTheFoundItems() {
        // A and B are searched for; only A is ever framed, by resize.
        find.setItemList(Set.of(BarcodeFindTest.item("A"), BarcodeFindTest.item("B")));
        view.setShouldShowTorchControl(true);
        view.setShouldShowZoomControl(true);
        view.setShouldShowProgressBar(true);
        List<Set<BarcodeFindItem>> finished = new ArrayList<>();
        // Records the set each finish tap reports.
        view.setUiListener(new torsalor.BarcodeFindViewUiListenerImplementor() {
            @Override
            public void onFinishButtonTapped(Set set) {
                finished.add(set);
            }
        });
        view.startSearching();

        resize(1080, 1920);
        View shutter = view.findViewById(R.id.sc_find_shutter_button_view);
        View exit = view.findViewById(R.id.sc_find_exit_button_wrapper_view);
        View progressBar = view.findViewById(R.id.sc_find_progress_bar);
        assertEquals(View.VISIBLE, find(view, DataCaptureView.class).getVisibility());
        // isShown also requires every ancestor to be visible, so each view is really on screen.
        assertTrue(shutter.isShown() && exit.isShown() && progressBar.isShown());
        // Portrait: the exit button's left edge is at or right of the shutter's right edge.
        assertTrue("exit beside the shutter", exit.getLeft() >= shutter.getRight());
        // Two controls, top start and then bottom end.
        assertEquals(List.of(Gravity.TOP | Gravity.START, Gravity.BOTTOM | Gravity.END), controlGravities());

        resize(1920, 1080);
        // Landscape, 1920 by 1080: the exit button sits above the shutter, and the controls move
        // to bottom start and top end.
        assertTrue("exit above the shutter", exit.getBottom() <= shutter.getTop());
        assertEquals(List.of(Gravity.BOTTOM | Gravity.START, Gravity.TOP | Gravity.END), controlGravities());

        // The exit button inside the wrapper checked above; clicking it reports the found items.
        view.findViewById(R.id.sc_find_exit_button_view).performClick();
        settle();
        // One finish call holding only A, since B was never framed.
        assertEquals(List.of(Set.of(BarcodeFindTest.item("A"))), finished);
    }

    /** The cards the carousel shows, top first: text, and a check when the item was found. */
    private static List<String> shownCards(CardsCarouselView carousel) {
        // The carousel's first child holds the cards, one TextView each.
        ViewGroup cards = (ViewGroup) carousel.getChildAt(0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView card = (TextView) cards.getChildAt(i);
            if (card.getVisibility() == View.VISIBLE) {
                // Index 2 of the relative compound drawables is the end drawable; its presence
                // marks the card found, e.g. "Apple\nRed found".
                shown.add(card.getText() + (card.getCompoundDrawablesRelative()[2] != null ? " found" : ""));
            }
        }
        return shown;
    }

    private static BarcodeFindItem item(String data, String info, String additionalInfo) {
        // Content built from info and additional info, with the third argument null.
        return new BarcodeFindItem(new BarcodeFindItemSearchOptions(data),
                new BarcodeFindItemContent(info, additionalInfo, null));
    }

    @Test(timeout = 120_000)
    public void foundItemsShowAsCardsATappedCardMovesToTheTopAndTheCarouselCollapsesAndResets() {
        find.setItemList(Set.of(item("A", "Apple", "Red"), item("B", "Banana", null)));
        view.startSearching();
        resize(1080, 1920);
        CardsCarouselView carousel = view.findViewById(R.id.sc_find_carousel_view);
        // Info and additional info are shown on two lines, and Banana has only info; A shows as
        // found because resize framed it. Sorting keeps this check independent of card order.
        assertEquals(List.of("Apple\nRed found", "Banana"), shownCards(carousel).stream().sorted().toList());

        ViewGroup cards = (ViewGroup) carousel.getChildAt(0);
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Clicks the Banana card wherever it sits among the children.
            if (((TextView) cards.getChildAt(i)).getText().toString().equals("Banana")) cards.getChildAt(i).performClick();
        }
        settle();
        // After that tap only Banana is shown.
        assertEquals(List.of("Banana"), shownCards(carousel));

        // Tapping the child at index 0 shows both cards, Banana on top and then Apple, found.
        cards.getChildAt(0).performClick();
        settle();
        assertEquals(List.of("Banana", "Apple\nRed found"), shownCards(carousel));
        // The collapse button returns to the single top card.
        carousel.getCollapseCardsButton().get().performClick();
        assertEquals(List.of("Banana"), shownCards(carousel));

        // A new item list replaces the cards, and after settle only Cherry is shown.
        find.setItemList(Set.of(item("C", "Cherry", null)));
        settle();
        assertEquals(List.of("Cherry"), shownCards(carousel));
    }

    @Test(timeout = 120_000)
    public void moveCloserAndMoveAwayHintsShowAndHideAsTheSessionSays() {
        find.setItemList(Set.of(BarcodeFindTest.item("A")));
        view.startSearching();
        resize(1080, 1920);
        UserGuidanceView guidance = view.findViewById(R.id.sc_find_guidance_view);
        List<String> shown = new ArrayList<>();
        // Square sides of 100, 300, 1000 and 300: the small one asks to move closer, 1000 is too
        // close, and 300 shows no hint both before and after.
        for (int side : new int[] {100, 300, 1000, 300}) {
            scene.frame(barcode("QR", "A", square(0, 0, side)));
            settle();
            // isShown is false when the guidance view or any ancestor is hidden, and then the
            // state name is not read.
            shown.add(guidance.isShown() ? guidance.getUserGuidanceState().name() : "hidden");
        }
        assertEquals(List.of("MoveCloser", "hidden", "TooClose", "hidden"), shown);
    }
}
