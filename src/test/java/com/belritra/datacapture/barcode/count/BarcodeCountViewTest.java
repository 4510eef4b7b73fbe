/*
 * Checks the highlights a count view draws, first in DOT style and then in ICON style. Each
 * indicator is looked up by the barcode data in its highlight's description, then checked against
 * the test listener's answers and the defaults. The test also checks that taps reach the listener
 * and that the view follows the count only while it is in the window.
 */
package com.belritra.datacapture.barcode.count;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay;
import com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon;
import com.belritra.datacapture.barcode.count.ui.icon.DefaultBarcodeCountIcons;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewListener;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle;
import com.belritra.datacapture.barcode.internal.BarcodeScannedView;
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory;
import com.belritra.datacapture.core.ui.icon.BelritraIcon;
import com.belritra.datacapture.core.ui.icon.BelritraIconType;
import com.belritra.datacapture.core.ui.style.Brush;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each counted barcode gets a highlight whose dot (DOT style) or icon (ICON style) is the one the
 * view's listener gives, or the default one when it gives none; a tap on a highlight reaches the
 * listener.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCountViewTest {

    private static final Brush RED = new Brush(0xFFFF0000, 0xFFFF0000, 1f);
    private static final BelritraIcon STAR = BelritraIcon.builder().withIcon(BelritraIconType.STAR_FILLED).build();

    private final List<String> tapped = new ArrayList<>();

    /** Returns the red brush and star icon for B, nothing for the others, and records taps. */
    private final BarcodeCountViewListener listener = new BarcodeCountViewListener() {
        @Override
        public Brush brushForRecognizedBarcode(BarcodeCountView view, TrackedBarcode barcode) {
            return "B".equals(barcode.getBarcode().getData()) ? RED : null;
        }

        @Override
        public BarcodeCountIcon iconForRecognizedBarcode(BarcodeCountView view, TrackedBarcode barcode) {
            return "B".equals(barcode.getBarcode().getData()) ? new BarcodeCountIcon(STAR, null) : null;
        }

        @Override
        public void onRecognizedBarcodeTapped(BarcodeCountView view, TrackedBarcode barcode) {
            tapped.add(barcode.getBarcode().getData());
        }
    };

    /** Each highlight's indicator by the barcode data of its description. */
    private static Map<String, BarcodeScannedView> indicators(BarcodeCountView view) {
        Map<String, BarcodeScannedView> indicators = new TreeMap<>();
        for (BarcodeScannedView indicator : CountScene.find(view, BarcodeScannedView.class)) {
            View highlight = (View) indicator.getParent();
            // The key is the description's second token, split on spaces and commas: a description
            // such as "Barcode B, recognized" gives "B".
            indicators.put(highlight.getContentDescription().toString().split("[ ,]")[1], indicator);
        }
        return indicators;
    }

    @Test
    public void highlightsTakeTheListenersBrushOrIconOrTheDefaultAndReportTaps() {
        // The expected default is the fill colour of the native default recognized brush.
        int defaultColor = CoreNativeTypeFactory.convert(NativeBarcodeCountBasicOverlay.defaultRecognizedBrush())
                .getFillColor();
        CountScene dots = new CountScene(BarcodeCountViewStyle.DOT);
        // With this listener set, A's dot still has the default colour.
        dots.view.setListener(new jallevex.BarcodeCountViewListenerRedirector());
        dots.scan("A");
        assertEquals(defaultColor, (int) indicators(dots.view).get("A").getDotColor());
        dots.view.setListener(listener);
        dots.scan("A", "B");
        Map<String, BarcodeScannedView> dotIndicators = indicators(dots.view);
        // The listener answers null for A, so A falls back to the default brush, while B takes
        // RED's fill.
        assertEquals(List.of(defaultColor, 0xFFFF0000),
                List.of(dotIndicators.get("A").getDotColor(), dotIndicators.get("B").getDotColor()));
        ((View) dotIndicators.get("B").getParent()).performClick();
        // A tap on B's highlight, the indicator's parent, reaches onRecognizedBarcodeTapped with
        // B.
        assertEquals(List.of("B"), tapped);
        // Out of the window the view no longer follows the count; back in, it follows it again.
        ViewGroup parent = (ViewGroup) dots.view.getParent();
        parent.removeView(dots.view);
        dots.scan("A", "B", "C");
        // Still two indicators: while detached, no session update reaches the view, so C gets no
        // highlight.
        assertEquals(2, indicators(dots.view).size());
        parent.addView(dots.view);
        dots.scan("A", "B", "C");
        // Attaching again re-adds the count listener, and the next scan highlights all three
        // barcodes.
        assertEquals(3, indicators(dots.view).size());
        dots.close();

        CountScene icons = new CountScene(BarcodeCountViewStyle.ICON);
        icons.view.setListener(listener);
        icons.scan("A", "B");
        Map<String, BarcodeScannedView> iconIndicators = indicators(icons.view);
        // In ICON style, A gets the default recognized icon because the listener answers null for
        // it, and B gets the star.
        assertEquals(List.of(DefaultBarcodeCountIcons.INSTANCE.getDefaultRecognized(), STAR),
                List.of(iconIndicators.get("A").getIcon(), iconIndicators.get("B").getIcon()));
        icons.close();
    }
}
