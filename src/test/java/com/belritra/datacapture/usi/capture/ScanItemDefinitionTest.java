/*
 * Builds the same item definition, one barcode and one text component, once through the builder
 * and once through the DSL. It checks that both keep the components in order with their settings.
 * Each is then turned into its native form, each native component is turned back, and the results
 * are compared field by field and against a second conversion. The two routes must also give equal
 * native components.
 */
package com.belritra.datacapture.usi.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.usi.capture.component.barcode.BarcodeDefinition;
import com.belritra.datacapture.usi.capture.component.text.TextDefinition;
import com.belritra.datacapture.usi.capture.data.BarcodeIdentifier;
import com.belritra.datacapture.usi.capture.data.ScanItemIdentifier;
import com.belritra.datacapture.usi.capture.data.TextIdentifier;
import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType;
import com.belritra.datacapture.usi.internal.module.capture.NativeScanItemDefinition;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import org.junit.Test;

public class ScanItemDefinitionTest {

    /**
     * Corners run top-left, top-right, bottom-right, bottom-left, so rect(0, 0, 100, 40) has its
     * bottom-left corner at (0, 40); the scanned-item tests use it too.
     */
    static Quadrilateral rect(float left, float top, float right, float bottom) {
        return new Quadrilateral(new Point(left, top), new Point(right, top), new Point(right, bottom), new Point(left, bottom));
    }

    /**
     * One identifier of each kind is made once and shared by both definitions, so the equality
     * checks compare against the same objects.
     */
    private final ScanItemIdentifier itemId = new ScanItemIdentifier();
    private final BarcodeIdentifier serial = new BarcodeIdentifier();
    private final TextIdentifier expiry = new TextIdentifier();
    private final Set<Symbology> symbologies = EnumSet.of(Symbology.QR, Symbology.CODE128);
    /**
     * Two bands of a 100-unit square: the barcode in rows 0 to 40, the text in rows 60 to 100,
     * with no overlap.
     */
    private final Quadrilateral top = rect(0, 0, 100, 40);
    private final Quadrilateral bottom = rect(0, 60, 100, 100);

    @Test
    public void builderAndDslDefinitionsHoldTheirComponentsAndConvertToNativeAndBack() {
        ScanItemDefinition built = new ScanItemDefinitionBuilder(itemId)
                .addBarcodeDefinition(BarcodeDefinition.builder(serial)
                        .setSymbologies(symbologies).setLocation(top).setValueRegexes(List.of("SN-.*")).build())
                .addTextDefinition(TextDefinition.builder(expiry)
                        .setSemantics(ScanComponentTextSemanticType.EXPIRY_DATE).setLocation(bottom).setOptional(true).build())
                .build();
        // Each block returns Unit.INSTANCE because a Java lambda for a Kotlin function type
        // returning Unit must return it explicitly.
        ScanItemDefinition dsl = ScanItemDefinitionDslKt.scanItemDefinition(itemId, item -> {
            item.barcodeDefinition(serial, barcode -> {
                barcode.setSymbologies(symbologies);
                barcode.setLocation(top);
                barcode.setValueRegexes(List.of("SN-.*"));
                return Unit.INSTANCE;
            });
            item.textDefinition(expiry, text -> {
                text.setSemantics(ScanComponentTextSemanticType.EXPIRY_DATE);
                text.setLocation(bottom);
                text.setOptional(true);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        for (ScanItemDefinition definition : List.of(built, dsl)) {
            // Components come back in the order they were added, barcode first and text second,
            // which is why fixed indexes and casts work.
            BarcodeDefinition barcode = (BarcodeDefinition) definition.getComponents().get(0);
            TextDefinition text = (TextDefinition) definition.getComponents().get(1);
            assertEquals(serial, barcode.getIdentifier());
            assertEquals(symbologies, barcode.getSymbologies());
            assertEquals(top, barcode.getLocation());
            assertEquals(expiry, text.getIdentifier());
            assertEquals(bottom, text.getLocation());

            NativeScanItemDefinition nativeDefinition = definition.toNative$trackabout_android();
            // The native definition's identifier, wrapped in a new ScanItemIdentifier, must equal
            // the one the definition was made with.
            assertEquals(itemId, new ScanItemIdentifier(nativeDefinition.getIdentifier()));
            BarcodeDefinition barcodeBack = BarcodeDefinition.fromNative$trackabout_android(nativeDefinition.getComponents().get(0));
            TextDefinition textBack = TextDefinition.fromNative$trackabout_android(nativeDefinition.getComponents().get(1));
            assertEquals(serial, barcodeBack.getIdentifier());
            assertEquals(symbologies, barcodeBack.getSymbologies());
            assertEquals(top, barcodeBack.getLocation());
            assertEquals(List.of("SN-.*"), barcodeBack.getValueRegexes());
            // The barcode was never marked optional, so it comes back with the default, false,
            // while the text keeps true.
            assertFalse(barcodeBack.getOptional());
            assertEquals(expiry, textBack.getIdentifier());
            assertEquals(ScanComponentTextSemanticType.EXPIRY_DATE, textBack.getSemantics());
            assertEquals(bottom, textBack.getLocation());
            assertTrue(textBack.getOptional());
            // Converting the rebuilt components again must give native components equal to the
            // first conversion.
            assertEquals(nativeDefinition.getComponents().get(0), barcodeBack.toNative$trackabout_android());
            assertEquals(nativeDefinition.getComponents().get(1), textBack.toNative$trackabout_android());
        }
        // Builder and DSL must produce equal native component lists, not just equal getters on
        // this side.
        assertEquals(built.toNative$trackabout_android().getComponents(), dsl.toNative$trackabout_android().getComponents());
    }
}
