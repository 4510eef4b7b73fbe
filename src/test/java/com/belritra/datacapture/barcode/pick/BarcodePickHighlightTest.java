/*
 * Checks how pick highlights are drawn by starting a BarcodePickView on a PickScene, feeding
 * camera frames and drawing the track highlight views into a ShapeCanvas that records each shape
 * as a string. The tests cover four things: per-state brushes with minimum sizes and the filter
 * highlight, the dot, rectangle, icon, async-provider and custom-view styles, status-icon
 * expansion on tap, and the icon JSON a style injects. The scene is closed after each test.
 */
package com.belritra.datacapture.barcode.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.filter.ui.overlay.BarcodeFilterHighlightSettings;
import com.belritra.datacapture.barcode.internal.HighlightStyleUtilsKt;
import com.belritra.datacapture.barcode.internal.PickHighlightView;
import com.belritra.datacapture.barcode.internal.TrackHighlightView;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickActionCallback;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickActionListener;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickStatusIconStyle;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleAsyncProvider;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewProvider;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewResponse;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleResponse;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings;
import com.belritra.datacapture.core.ui.style.Brush;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodePickHighlightTest {

    /**
     * Opaque ARGB colors; a drawn shape's color shows up as the same eight hex digits (for example
     * FFFF0000 for RED).
     */
    private static final int RED = 0xFFFF0000;
    private static final int GREEN = 0xFF00FF00;
    private static final int BLUE = 0xFF0000FF;
    private static final int GRAY = 0xFF808080;
    private static final int CYAN = 0xFF00FFFF;

    private final PickScene scene = new PickScene();

    @After
    public void close() {
        scene.close();
    }

    /**
     * Draws every track highlight in the view onto one canvas and sorts the recorded strings, so
     * the result does not depend on the order of the views; a "dot ..." entry sorts before "icon",
     * and that sorts before "path ...".
     */
    private List<String> drawn(BarcodePickView view) {
        ShapeCanvas canvas = new ShapeCanvas();
        for (TrackHighlightView highlight : PickScene.find(view, TrackHighlightView.class)) {
            highlight.draw(canvas);
        }
        canvas.shapes.sort(null);
        return canvas.shapes;
    }

    /**
     * The same color is passed for both colors the brush takes, so any shape drawn with it reports
     * that one color.
     */
    private static Brush brush(int color) {
        return new Brush(color, color, 1f);
    }

    @Test
    public void eachItemIsDrawnInItsStatesStyleAtTheLeastSizeAndHeldBackItemsInTheFilterHighlight() {
        BarcodePickViewHighlightStyle.Rectangular style = new BarcodePickViewHighlightStyle.Rectangular();
        style.setBrush(brush(RED), BarcodePickState.TO_PICK);
        style.setBrush(brush(GREEN), BarcodePickState.PICKED);
        style.setBrush(brush(BLUE), BarcodePickState.IGNORE);
        style.setBrush(brush(GRAY), BarcodePickState.UNKNOWN);
        BarcodePickViewSettings settings = new BarcodePickViewSettings();
        settings.setHighlightStyle(style);
        // The items are tiny squares (size 2), so every rectangle comes out at the 60 x 50 minimum
        // set here.
        settings.setMinimumHighlightWidthPx(60f);
        settings.setMinimumHighlightHeightPx(50f);
        settings.setFilterHighlightSettings(new BarcodeFilterHighlightSettings(brush(CYAN)));
        // "F" matches the excluded-codes regex, so its barcode gets no track highlight and is
        // drawn only by the filter highlight view in CYAN.
        scene.settings.getFilterSettings().setExcludedCodesRegex("F");
        BarcodePickView view = scene.startView(settings);
        view.addActionListener(new BarcodePickActionListener() {
            @Override
            public void onPick(String itemData, BarcodePickActionCallback callback) {
                // Picks are confirmed at once, so selecting "P" below moves it to PICKED and it
                // draws GREEN.
                callback.onFinish(true);
            }

            @Override
            public void onUnpick(String itemData, BarcodePickActionCallback callback) {
            }
        });
        view.selectItemWithData("P", action -> { });

        scene.camera.frame(
                CameraScene.barcode("QR", "A", PickScene.square(700, 500, 2)),
                CameraScene.barcode("QR", "P", PickScene.square(900, 500, 2)),
                CameraScene.barcode("QR", "I", PickScene.square(1100, 500, 2)),
                CameraScene.barcode("QR", "X", PickScene.square(700, 800, 2)),
                CameraScene.barcode("QR", "F", PickScene.square(900, 800, 2)));
        CameraScene.idle();

        // The strings are in sorted order: the blue, green, gray and red entries show one tracked
        // item in each of the IGNORE, PICKED, UNKNOWN and TO_PICK states, and none for the
        // filtered "F".
        assertEquals(List.of("path FF0000FF 60x50", "path FF00FF00 60x50", "path FF808080 60x50",
                "path FFFF0000 60x50"), drawn(view));
        ShapeCanvas filtered = new ShapeCanvas();
        PickScene.find(view, PickHighlightView.class).get(0).draw(filtered);
        assertEquals(List.of("path FF00FFFF 60x50"), filtered.shapes);
    }
    @Test
    public void stylesDrawDotsRectanglesIconsCustomViewsAndTheProvidersHighlights() {
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        BarcodePickViewHighlightStyle.DotWithIcons dotWithIcons = new BarcodePickViewHighlightStyle.DotWithIcons();
        dotWithIcons.setIconBitmap(icon, BarcodePickState.TO_PICK);
        BarcodePickViewHighlightStyle.RectangularWithIcons rectangularWithIcons =
                new BarcodePickViewHighlightStyle.RectangularWithIcons();
        rectangularWithIcons.setIconBitmap(icon, BarcodePickState.TO_PICK);
        BarcodePickViewHighlightStyle.Rectangular provided = new BarcodePickViewHighlightStyle.Rectangular();
        // Each style draws item "A" once with a RED TO_PICK brush; reset and release run before
        // the next style's view is started.
        BarcodePickViewHighlightStyleAsyncProvider peer = new evrivel.BarcodePickViewHighlightStyleAsyncProviderRedirector();
        // The provider answers with a CYAN brush, and that wins over the RED brush set on the
        // style in the loop.
        provided.setAsyncStyleProvider((request, callback) -> {
            peer.styleForRequest(request, callback);
            callback.onData(new BarcodePickViewHighlightStyleResponse(brush(CYAN)));
        });
        List<BarcodePickViewHighlightStyle> styles = List.of(new BarcodePickViewHighlightStyle.Dot(), dotWithIcons,
                new BarcodePickViewHighlightStyle.Rectangular(), rectangularWithIcons, provided);
        List<List<String>> drawn = new ArrayList<>();
        for (BarcodePickViewHighlightStyle style : styles) {
            style.setBrush(brush(RED), BarcodePickState.TO_PICK);
            BarcodePickViewSettings settings = new BarcodePickViewSettings();
            settings.setHighlightStyle(style);
            BarcodePickView view = scene.startView(settings);
            scene.frame("A");
            drawn.add(drawn(view));
            view.reset();
            view.release();
        }
        // The expected entries are, in order: Dot gives a red dot; DotWithIcons adds its icon;
        // Rectangular gives a 40 x 40 red path; RectangularWithIcons adds an icon; and the
        // provided style draws its path in CYAN.
        assertEquals(List.of(List.of("dot FFFF0000"), List.of("dot FFFF0000", "icon"), List.of("path FFFF0000 40x40"),
                List.of("icon", "path FFFF0000 40x40"), List.of("path FF00FFFF 40x40")), drawn);

        TextView custom = new TextView(scene.parent.getContext());
        BarcodePickViewHighlightStyleCustomViewProvider viewPeer =
                new evrivel.BarcodePickViewHighlightStyleCustomViewProviderRedirector();
        BarcodePickViewSettings settings = new BarcodePickViewSettings();
        // The custom-view style takes its view from the provider callback; the assertions check
        // that this TextView gets attached to the window and placed at the item's position.
        settings.setHighlightStyle(new BarcodePickViewHighlightStyle.CustomView((request, callback) -> {
            viewPeer.customViewForRequest(request, callback);
            callback.onData(new BarcodePickViewHighlightStyleCustomViewResponse(custom));
        }));
        scene.startView(settings);
        scene.frame("A");
        assertTrue(custom.isAttachedToWindow());
        // The view's x must be within 5 px of the top-left x of the item's frame square mapped
        // into view coordinates.
        assertEquals(scene.dataCaptureView().mapFrameQuadrilateralToView(PickScene.square(700, 500, 80))
                .getTopLeft().getX(), custom.getX(), 5);
    }

    @Test
    public void tappingAStatusIconExpandsItAndCollapsesTheOneOpenBefore() {
        BarcodePickViewHighlightStyle.Rectangular style = new BarcodePickViewHighlightStyle.Rectangular();
        // The provider's fifth argument is a status icon whose text is "about " plus the item
        // data, so each item's label can be found by its text.
        style.setAsyncStyleProvider((request, callback) -> callback.onData(new BarcodePickViewHighlightStyleResponse(
                null, null, null, null, new BarcodePickStatusIconStyle.BarcodePickStatusIconStyleWithColors(
                        "about " + request.getItemData(), BLUE, GREEN))));
        BarcodePickViewSettings settings = new BarcodePickViewSettings();
        settings.setHighlightStyle(style);
        BarcodePickView view = scene.startView(settings);
        scene.frame("A", "B");

        TextView aboutA = text(view, "about A");
        TextView aboutB = text(view, "about B");
        // Labels start collapsed (GONE); clicking the label's grandparent, the status icon view,
        // expands it, and expanding B collapses A again.
        assertEquals(View.GONE, aboutA.getVisibility());
        ((View) aboutA.getParent().getParent()).performClick();
        assertEquals(View.VISIBLE, aboutA.getVisibility());
        ((View) aboutB.getParent().getParent()).performClick();
        assertEquals(View.VISIBLE, aboutB.getVisibility());
        assertEquals(View.GONE, aboutA.getVisibility());
    }

    /**
     * Uses contentEquals because getText returns a CharSequence; it fails the test with an
     * AssertionError when no TextView in the tree has the text.
     */
    private static TextView text(View root, String text) {
        for (TextView view : PickScene.find(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void iconsJsonOfAStyleGivesItsTapIconsAsTheSelectedOnes() throws Exception {
        BarcodePickViewHighlightStyle.DotWithIcons style = new BarcodePickViewHighlightStyle.DotWithIcons();
        style.setIconBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), BarcodePickState.TO_PICK);
        style.setBadgeIconBitmap(Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888), BarcodePickState.TO_PICK);
        // The style's icons are merged into an empty JSON object, which yields an "iconsForState"
        // array and a "selectedIconsForState" array.
        JSONObject json = new JSONObject(HighlightStyleUtilsKt.injectIconsIntoJson(style, "{}"));
        JSONArray icons = json.getJSONArray("iconsForState");
        JSONArray selected = json.getJSONArray("selectedIconsForState");
        assertEquals("toPick", selected.getJSONObject(0).getString("barcodePickState"));
        // The first selected entry is for "toPick", and its icon string differs from the plain
        // icon's, because the 2 x 2 icon bitmap and the 5 x 5 badge bitmap are set for the same
        // state.
        assertNotEquals(icons.getJSONObject(0).getString("icon"), selected.getJSONObject(0).getString("icon"));
    }
}
