/*
 * Lays a 200 by 300 px scroll view over 1000 px of content and records the full-width rectangles
 * drawn at scroll 0, 100 and 700: one bottom edge at the top, both edges in the middle, and one
 * top edge at the end.
 */
package com.belritra.datacapture.core.internal.sdk.uikit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.belritra.datacapture.core.R;
import com.belritra.datacapture.core.internal.sdk.uikit.scrollview.BelritraFadingEdgesScrollView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BelritraFadingEdgesScrollViewTest {

    /** The full-width rectangles drawn, which are the fading edges. */
    private static List<RectF> edgesDrawn(View view) {
        List<RectF> edges = new ArrayList<>();
        // The Canvas subclass captures drawRect calls, and each rect is copied in case the view
        // reuses one instance.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                if (rect.width() == view.getWidth()) edges.add(new RectF(rect));
            }
        });
        return edges;
    }

    @Test
    public void edgesAreDrawnWithTheAttributesHeightAndColoursWhereMoreContentLies() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BelritraFadingEdgesScrollView scroll = new BelritraFadingEdgesScrollView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sc_fadingEdgeHeight, "24dp")
                .addAttribute(R.attr.sc_fadingEdgeStartColor, "#FF102030")
                .addAttribute(R.attr.sc_fadingEdgeEndColor, "#00102030")
                .build());
        View content = new View(activity);
        // 1000 px of content in a 300 px viewport leaves 700 px of scroll range, so 700 is the
        // end.
        content.setMinimumHeight(1000);
        scroll.addView(content);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(scroll, new FrameLayout.LayoutParams(200, 300));
        shadowOf(Looper.getMainLooper()).idle();
        // The edge height in pixels is 24dp times the density, rounded: 24 at density 1.0 and 48
        // at 2.0.
        int edge = Math.round(24 * activity.getResources().getDisplayMetrics().density);

        assertEquals(0xFF102030, scroll.getFadingEdgeStartColor());
        assertEquals(0x00102030, scroll.getFadingEdgeEndColor());
        List<RectF> atTop = edgesDrawn(scroll);
        assertEquals(1, atTop.size());
        // Rects are in content coordinates; at scroll 0 nothing lies above, so only the bottom
        // edge, from 300 minus edge to 300, is drawn.
        assertEquals(new RectF(0, 300 - edge, 200, 300), atTop.get(0));

        scroll.scrollTo(0, 100);
        List<RectF> inMiddle = edgesDrawn(scroll);
        assertEquals(2, inMiddle.size());
        // At scroll 100 the window runs from 100 to 400, and the top edge comes first in draw
        // order.
        assertEquals(new RectF(0, 100, 200, 100 + edge), inMiddle.get(0));
        assertEquals(new RectF(0, 400 - edge, 200, 400), inMiddle.get(1));

        scroll.scrollTo(0, 700);
        List<RectF> atBottom = edgesDrawn(scroll);
        assertEquals(1, atBottom.size());
        assertEquals(new RectF(0, 700, 200, 700 + edge), atBottom.get(0));
    }
}
