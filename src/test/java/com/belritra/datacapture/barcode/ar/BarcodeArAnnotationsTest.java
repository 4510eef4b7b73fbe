/*
 * Exercises the barcode AR annotations end to end in Robolectric. Each test installs an annotation
 * provider and sends a camera frame of QR squares through the scene. It then finds the annotation
 * views in the container and checks their text, styles, visibility and tap reports. Taps are
 * recorded as strings in a shared list and compared in order, after the annotation's listener is
 * swapped from the managed redirector to a recording one. The scene is rebuilt for each test and
 * closed after it.
 */
package com.belritra.datacapture.barcode.ar;

import static com.belritra.datacapture.barcode.ar.ArScene.qr;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotation;
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger;
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation;
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation;
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArStatusIconAnnotation;
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent;
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationFooter;
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationHeader;
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationListener;
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationButton;
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationListener;
import com.belritra.datacapture.barcode.ar.ui.annotations.responsive.BarcodeArResponsiveAnnotation;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.internal.ArStatusIconView;
import com.belritra.datacapture.barcode.internal.ButtonView;
import com.belritra.datacapture.barcode.internal.CountPopupView;
import com.belritra.datacapture.barcode.internal.InfoAnnotationBodyRowView;
import com.belritra.datacapture.barcode.internal.InfoAnnotationView;
import com.belritra.datacapture.core.ui.icon.BelritraIcon;
import com.belritra.datacapture.core.ui.icon.BelritraIconType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android framework, activities and main looper that the scene drives.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeArAnnotationsTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own scene and an empty
     * tap list.
     */
    private final ArScene scene = new ArScene();

    private final List<String> taps = new ArrayList<>();

    /**
     * One checkmark icon shared by every test wherever an icon is needed.
     */
    private static final BelritraIcon ICON = BelritraIcon.builder().withIcon(BelritraIconType.CHECKMARK).build();

    @After
    public void close() {
        scene.close();
    }

    /** The annotation provider answers [annotation] for each barcode; the view starts. */
    private void annotate(Function<Barcode, BarcodeArAnnotation> annotation) {
        // The callback is answered at once, inside the provider call, with whatever the function
        // builds for the barcode.
        scene.view.setAnnotationProvider((context, barcode, callback) -> callback.onData(annotation.apply(barcode)));
        // start comes after the provider is set, so the first frame is already annotated.
        scene.view.start();
    }

    /**
     * Only the header is set; body, footer, trigger and listener keep their defaults unless the
     * caller changes them.
     */
    private BarcodeArInfoAnnotation info(Barcode barcode, String text) {
        BarcodeArInfoAnnotation annotation = new BarcodeArInfoAnnotation(scene.activity, barcode);
        BarcodeArInfoAnnotationHeader header = new BarcodeArInfoAnnotationHeader();
        header.setText(text);
        annotation.setHeader(header);
        return annotation;
    }

    private final BarcodeArInfoAnnotationListener infoRecorder = new BarcodeArInfoAnnotationListener() {
        public void onInfoAnnotationTapped(BarcodeArInfoAnnotation annotation) {
            // Records the barcode data, so a card tap on barcode "7" gives "annotation 7".
            taps.add("annotation " + annotation.getBarcode().getData());
        }

        public void onInfoAnnotationHeaderTapped(BarcodeArInfoAnnotation annotation) {
            taps.add("header");
        }

        public void onInfoAnnotationFooterTapped(BarcodeArInfoAnnotation annotation) {
            taps.add("footer");
        }

        public void onInfoAnnotationLeftIconTapped(BarcodeArInfoAnnotation annotation,
                                                   BarcodeArInfoAnnotationBodyComponent component, int index) {
            // The index is the row's position in the body, so a tap on the first row's left icon
            // gives "left Oxygen 0".
            taps.add("left " + component.getText() + " " + index);
        }

        public void onInfoAnnotationRightIconTapped(BarcodeArInfoAnnotation annotation,
                                                    BarcodeArInfoAnnotationBodyComponent component, int index) {
            taps.add("right " + component.getText() + " " + index);
        }
    };

    @Test
    public void infoAnnotationShowsItsPartsWithTheirStylesAndReportsTaps() {
        // The app's provider answers in managed code, which is not here: asked, it shows nothing.
        scene.view.setAnnotationProvider(new selvetix.BarcodeArAnnotationProviderRedirector());
        scene.view.start();
        scene.frame(qr("7", 0, 40));
        assertTrue(scene.views(InfoAnnotationView.class).isEmpty());
        // Stopped so that annotate can set a new provider and start the view again.
        scene.view.stop();

        // Keeps the built annotation so its listener and tappability can be changed after it is
        // shown.
        List<BarcodeArInfoAnnotation> made = new ArrayList<>();
        annotate(barcode -> {
            BarcodeArInfoAnnotation annotation = info(barcode, "Cylinder " + barcode.getData());
            annotation.getHeader().setTextColor(Color.RED);
            BarcodeArInfoAnnotationBodyComponent row = new BarcodeArInfoAnnotationBodyComponent();
            row.setText("Oxygen");
            row.setTextSize(18f);
            row.setLeftIcon(ICON);
            row.setRightIcon(ICON);
            BarcodeArInfoAnnotationBodyComponent second = new BarcodeArInfoAnnotationBodyComponent();
            second.setText("Full");
            annotation.setBody(List.of(row, second));
            BarcodeArInfoAnnotationFooter footer = new BarcodeArInfoAnnotationFooter();
            footer.setText("Details");
            footer.setBackgroundColor(Color.BLUE);
            annotation.setFooter(footer);
            // With the scan trigger, the annotation appears on the frame itself, with no highlight
            // tap needed.
            annotation.setAnnotationTrigger(BarcodeArAnnotationTrigger.BARCODE_SCAN);
            annotation.setListener(new solmeto.BarcodeArInfoAnnotationListenerRedirector());
            made.add(annotation);
            return annotation;
        });
        // The first frame after the new provider starts; barcode "7" gets the annotation built
        // above.
        scene.frame(qr("7", 0, 40));

        InfoAnnotationView view = scene.view(InfoAnnotationView.class);
        assertEquals("Cylinder 7", view.getHeaderView().getTitleView().getText().toString());
        // The header's text colour set in the provider reaches the title view.
        assertEquals(Color.RED, view.getHeaderView().getTitleView().getCurrentTextColor());
        List<InfoAnnotationBodyRowView> rows = scene.views(InfoAnnotationBodyRowView.class);
        // The two body components give two rows, in body order.
        assertEquals(2, rows.size());
        assertEquals("Oxygen", rows.get(0).getTextView().getText().toString());
        assertEquals(18f, rows.get(0).getTextView().getTextSize(), 0f);
        assertEquals(View.VISIBLE, rows.get(0).getLeftIconView().getVisibility());
        // The second row sets no icons, so its left icon view is GONE while the first row's is
        // shown.
        assertEquals(View.GONE, rows.get(1).getLeftIconView().getVisibility());
        assertEquals("Details", view.getFooterView().getTitleView().getText().toString());

        // The app's listener forwards to managed code; then the test's own listener records.
        view.getHeaderView().performClick();
        made.get(0).setListener(infoRecorder);
        view.getCard().performClick();
        view.getHeaderView().performClick();
        view.getFooterView().performClick();
        rows.get(0).getLeftIconView().performClick();
        rows.get(0).getRightIconView().performClick();
        // The list follows click order; a click on the card reports the whole annotation.
        assertEquals(List.of("annotation 7", "header", "footer", "left Oxygen 0", "right Oxygen 0"), taps);

        // Entirely tappable, the header and the icons leave their taps to the card.
        made.get(0).setEntireAnnotationTappable(true);
        // Runs any work the change posted before the clickable state is read.
        idle();
        assertFalse(view.getHeaderView().isClickable());
        // Like the header, the first row's icon no longer takes clicks itself.
        assertFalse(scene.views(InfoAnnotationBodyRowView.class).get(0).getLeftIconView().isClickable());
    }

    private static void idle() {
        // Runs everything due on the main looper, as CameraScene.idle does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void popoverAnnotationShowsItsButtonsAndReportsButtonAndPopoverTaps() {
        List<BarcodeArPopoverAnnotation> made = new ArrayList<>();
        annotate(barcode -> {
            // Button order sets the index reported on a tap: "Fill" is 0 and "Return" is 1.
            BarcodeArPopoverAnnotation annotation = new BarcodeArPopoverAnnotation(scene.activity, barcode,
                    List.of(new BarcodeArPopoverAnnotationButton(ICON, "Fill"),
                            new BarcodeArPopoverAnnotationButton(ICON, "Return")));
            annotation.setAnnotationTrigger(BarcodeArAnnotationTrigger.BARCODE_SCAN);
            annotation.setListener(new pelrinia.BarcodeArPopoverAnnotationListenerRedirector());
            made.add(annotation);
            return annotation;
        });
        scene.frame(qr("7", 0, 40));

        List<ButtonView> buttons = scene.views(ButtonView.class);
        assertEquals(2, buttons.size());
        // Each button view carries its button's text as its content description.
        assertEquals("Fill", buttons.get(0).getContentDescription());
        assertEquals("Return", buttons.get(1).getContentDescription());

        // The app's listener forwards to managed code; then the test's own listener records.
        buttons.get(1).performClick();
        BarcodeArPopoverAnnotation annotation = made.get(0);
        annotation.setListener(new BarcodeArPopoverAnnotationListener() {
            public void onPopoverButtonTapped(BarcodeArPopoverAnnotation tapped, BarcodeArPopoverAnnotationButton button,
                                              int index) {
                // The identity check shows the listener receives the same annotation object the
                // provider built.
                taps.add((tapped == annotation) + " " + button.getText() + " " + index);
            }

            public void onPopoverTapped(BarcodeArPopoverAnnotation tapped) {
                taps.add((tapped == annotation) + " popover");
            }
        });
        buttons.get(1).performClick();
        // With the entire popover tappable, a tap on the popup reports onPopoverTapped.
        annotation.setEntirePopoverTappable(true);
        idle();
        scene.view(CountPopupView.class).performClick();
        // Only two entries appear, because the click made while the redirector listened added
        // none.
        assertEquals(List.of("true Return 1", "true popover"), taps);
    }

    @Test
    public void statusIconAnnotationShowsItsIconAndATapShowsItsText() {
        annotate(barcode -> {
            BarcodeArStatusIconAnnotation annotation = new BarcodeArStatusIconAnnotation(scene.activity, barcode);
            annotation.setIcon(ICON);
            annotation.setText("Expires soon");
            annotation.setAnnotationTrigger(BarcodeArAnnotationTrigger.BARCODE_SCAN);
            return annotation;
        });
        scene.frame(qr("7", 0, 40));

        ArStatusIconView icon = scene.view(ArStatusIconView.class);
        TextView text = ArScene.firstOf(icon, TextView.class);
        assertEquals("Expires soon", text.getText().toString());
        // The text starts collapsed, at width 0, beside the icon.
        assertEquals(0, text.getLayoutParams().width);

        icon.performClick();
        // Advancing the clock by 300 ms lets the work posted by the tap run before the width is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(text.getLayoutParams().width > 0);
    }

    @Test
    public void responsiveAnnotationSwitchesBetweenCloseUpAndFarAwayBySize() {
        // Both variants are header-only info annotations, told apart by their header text.
        annotate(barcode -> new BarcodeArResponsiveAnnotation(scene.activity, barcode,
                info(barcode, "close"), info(barcode, "far")));

        scene.frame(qr("7", 0, 400));
        // A square with side 400 shows the close-up variant, and a single header means only one
        // variant is shown at a time.
        assertEquals(List.of("close"), headers());

        scene.frame(qr("7", 0, 20));
        // 300 ms of looper time pass before the shown variant is checked, both on the way to far
        // away and on the way back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of("far"), headers());

        scene.frame(qr("7", 0, 400));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of("close"), headers());
    }

    private List<String> headers() {
        List<String> headers = new ArrayList<>();
        // Only visible info views count, in tree order, so a hidden variant adds no header.
        for (InfoAnnotationView view : scene.views(InfoAnnotationView.class)) {
            headers.add(view.getHeaderView().getTitleView().getText().toString());
        }
        return headers;
    }

    @Test
    public void annotationsShowOnHighlightTapOnScanOrOnBothAsTheirTriggerSays() {
        annotate(barcode -> {
            BarcodeArInfoAnnotation annotation = info(barcode, barcode.getData());
            // Each barcode's data names its trigger, so valueOf maps "BARCODE_SCAN" to
            // BarcodeArAnnotationTrigger.BARCODE_SCAN.
            annotation.setAnnotationTrigger(BarcodeArAnnotationTrigger.valueOf(barcode.getData()));
            return annotation;
        });
        scene.frame(qr("HIGHLIGHT_TAP", 0, 40), qr("BARCODE_SCAN", 100, 40),
                qr("HIGHLIGHT_TAP_AND_BARCODE_SCAN", 200, 40));
        // After the frame alone, only the triggers that include scanning show; HIGHLIGHT_TAP waits
        // for a tap.
        assertEquals(List.of("BARCODE_SCAN", "HIGHLIGHT_TAP_AND_BARCODE_SCAN"), sorted(headers()));

        tapHighlight("HIGHLIGHT_TAP");
        tapHighlight("BARCODE_SCAN");
        // Tapping the BARCODE_SCAN highlight leaves its annotation shown, so three headers appear.
        assertEquals(List.of("BARCODE_SCAN", "HIGHLIGHT_TAP", "HIGHLIGHT_TAP_AND_BARCODE_SCAN"), sorted(headers()));

        tapHighlight("HIGHLIGHT_TAP_AND_BARCODE_SCAN");
        tapHighlight("HIGHLIGHT_TAP");
        // Tapping the highlight of a shown annotation whose trigger includes highlight taps hides
        // it, which leaves only the scan-only annotation.
        assertEquals(List.of("BARCODE_SCAN"), sorted(headers()));
    }

    private void tapHighlight(String data) {
        // Highlights are found by content description, for example "Highlight of BARCODE_SCAN".
        View highlight = scene.described("Highlight of " + data);
        // Fails with a clear assertion instead of a NullPointerException on the click.
        assertNotNull(highlight);
        highlight.performClick();
        idle();
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        // The copy is sorted in natural order, so the checks do not depend on tree order and the
        // headers list is left untouched.
        copy.sort(null);
        return copy;
    }
}
