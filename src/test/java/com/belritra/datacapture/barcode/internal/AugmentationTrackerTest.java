/*
 * Drives an overlay augmentation manager with Robolectric by feeding it one list of items per
 * frame through addHighlights and then checking which views hang under the overlay and where they
 * sit. Dot records every highlight view it creates in highlightViews, so the tests can count
 * creations and check reuse. The manager helper wires a highlight provider and an annotation
 * provider that both answer at once. It also keeps the overlay in a field before starting the
 * manager, so each test can inspect the overlay's children.
 */
package com.belritra.datacapture.barcode.internal;

import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.ui.DataCaptureView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Frame by frame, the tracker adds the highlight and annotation views of new items, moves those of
 * updated ones, and removes those of items gone for a second, showing them again if the item comes
 * back in time; released views are reused from the pool.
 */
@RunWith(RobolectricTestRunner.class)
public class AugmentationTrackerTest {

    /**
     * Every view made by Dot.createView, in creation order; a size that stays at 1 after a new
     * item appears shows that a released view was reused and none was created.
     */
    private final List<View> highlightViews = new ArrayList<>();

    /**
     * Test item whose identifier and text are both its id, and whose plain and rotated
     * quadrilaterals are the same square; the assertions expect its top-left x to equal the x
     * given here (0, 30, 40, 50).
     */
    private static final class Item implements AugmentedItem {
        final String id;
        final Quadrilateral location;

        Item(String id, float x) {
            this.id = id;
            this.location = square(x, 0, 10);
        }

        public String getIdentifier() { return id; }
        public String getText() { return id; }
        public Quadrilateral getQuadrilateral() { return location; }
        public Quadrilateral getRotatedQuadrilateral() { return location; }
    }

    /**
     * Highlight that places its view at the quadrilateral's top-left x, so an item's position can
     * be read back as dot.getX().
     */
    private final class Dot implements ViewHighlight {
        public View createView(Context context) {
            View view = new View(context);
            highlightViews.add(view);
            return view;
        }
        public Float getAlpha() { return null; }
        public void update(View view, Quadrilateral quadrilateral) { view.setX(quadrilateral.getTopLeft().getX()); }
        public void unbindView(View view) { }
        public void bindView(View view) { }
    }

    /**
     * Annotation that writes the item's top-left x into the view's Y rather than X, so label and
     * dot positions can be checked against the same number without the two views being confused.
     */
    private static final class Label implements ViewAnnotation {
        private AnnotationTrigger trigger;

        Label(AnnotationTrigger trigger) {
            this.trigger = trigger;
        }

        public View createView(Context context) { return new View(context); }
        public AnnotationTrigger getAnnotationTrigger() { return trigger; }
        public void setAnnotationTrigger(AnnotationTrigger trigger) { this.trigger = trigger; }
        public void update(Quadrilateral quadrilateral, Quadrilateral quadrilateral2, View view) {
            view.setY(quadrilateral.getTopLeft().getX());
        }
        public void unbindView(View view) { }
        public void bindView(View view) { }
    }

    private AnnotationRenderer overlay;

    /**
     * Both providers call back synchronously with a fresh Dot or Label, the two other callbacks do
     * nothing, and the last lambda always answers false; the overlay is added to the data capture
     * view before start() is called.
     */
    private OverlayAugmentationManager manager(DataCaptureView dataCaptureView, AnnotationTrigger trigger) {
        OverlayAugmentationManager manager = BarcodeOverlayFactory.create(dataCaptureView.getContext(),
                (item, callback) -> {
                    callback.invoke(new Dot());
                    return Unit.INSTANCE;
                },
                (item, callback) -> {
                    callback.invoke(new Label(trigger));
                    return Unit.INSTANCE;
                },
                (item, highlight) -> Unit.INSTANCE,
                (item, annotation) -> Unit.INSTANCE,
                () -> false);
        overlay = manager.getHighlightStore();
        dataCaptureView.addOverlay(overlay);
        manager.start();
        return manager;
    }

    @Test
    public void viewsAreAddedMovedRemovedAfterASecondShownAgainAndReused() throws InterruptedException {
        CameraScene scene = new CameraScene();
        OverlayAugmentationManager manager = manager(scene.showView(), AnnotationTrigger.BARCODE_SCAN);

        // After the first frame, the label is taken as the last child of the overlay.
        manager.addHighlights(List.of(new Item("a", 0)));
        View dot = highlightViews.get(0);
        View label = overlay.getChildAt(overlay.getChildCount() - 1);
        assertSame(overlay, dot.getParent());
        assertEquals(0f, dot.getX(), 0f);

        // Same id "a" at x 30 counts as an update, so the existing dot moves to X 30 and the label
        // to Y 30.
        manager.addHighlights(List.of(new Item("a", 30)));
        assertEquals(30f, dot.getX(), 0f);
        assertEquals(30f, label.getY(), 0f);

        // An empty frame detaches both views at once, even though removal for good only comes
        // after a second.
        manager.addHighlights(List.of());
        assertNull(dot.getParent());
        assertNull(label.getParent());

        // "a" returns within the second, so the same two views are attached again, now at x 40.
        manager.addHighlights(List.of(new Item("a", 40)));
        assertSame(overlay, dot.getParent());
        assertSame(overlay, label.getParent());
        assertEquals(40f, dot.getX(), 0f);

        // Sleeping 1010 ms, just over one second, lets the next empty frame count "a" as gone for
        // good and release its views to the pool.
        manager.addHighlights(List.of());
        Thread.sleep(1010);
        manager.addHighlights(List.of());
        // A new id "b" then gets the pooled dot: highlightViews still holds one view, and that
        // view is back under the overlay at X 50.
        manager.addHighlights(List.of(new Item("b", 50)));
        assertEquals(1, highlightViews.size());
        assertSame(overlay, dot.getParent());
        assertEquals(50f, dot.getX(), 0f);
        scene.close();
    }

    @Test
    public void aTapOnTheHighlightShowsItsAnnotationWhereTheItemIsNow() {
        CameraScene scene = new CameraScene();
        // With HIGHLIGHT_TAP, the two frames leave two children under the overlay; the annotation
        // only arrives with the tap.
        OverlayAugmentationManager manager = manager(scene.showView(), AnnotationTrigger.HIGHLIGHT_TAP);
        manager.addHighlights(List.of(new Item("a", 0)));
        manager.addHighlights(List.of(new Item("a", 30)));
        assertEquals(2, overlay.getChildCount());

        // The click adds a third child, the annotation, placed at Y 30, which is the item's latest
        // position and not the x 0 it was first seen at.
        highlightViews.get(0).performClick();
        View label = overlay.getChildAt(overlay.getChildCount() - 1);
        assertEquals(3, overlay.getChildCount());
        assertEquals(30f, label.getY(), 0f);
        scene.close();
    }
}
