/*
 * Builds a native scanned item by hand for a definition with one barcode and one text component.
 * It turns that item into a ScannedItem through the mapper, reads its barcode and text back by the
 * definition's identifiers, and checks its JSON. The native item and its components refer to the
 * definition only through identifiers taken from the definition's native form, so the mapper has
 * to join them by those identifiers.
 */
package com.belritra.datacapture.usi.capture;

import static com.belritra.datacapture.usi.capture.ScanItemDefinitionTest.rect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belritra.datacapture.barcode.data.CompositeFlag;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.ScannedItemMapperKt;
import com.belritra.datacapture.usi.capture.component.barcode.ScannedBarcode;
import com.belritra.datacapture.usi.capture.data.BarcodeIdentifier;
import com.belritra.datacapture.usi.capture.data.ScanItemIdentifier;
import com.belritra.datacapture.usi.capture.data.TextIdentifier;
import com.belritra.datacapture.usi.data.ScannedComponentType;
import com.belritra.datacapture.usi.internal.module.capture.NativeScanItemDefinition;
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedBarcode;
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedComponent;
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedComponentIdentifier;
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedItem;
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedItemIdentifier;
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedText;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannedItemTest {

    private final BarcodeIdentifier serial = new BarcodeIdentifier();
    private final TextIdentifier expiry = new TextIdentifier();
    /**
     * The barcode accepts QR only; the text block sets nothing and keeps its defaults.
     */
    private final ScanItemDefinition definition = ScanItemDefinitionDslKt.scanItemDefinition(new ScanItemIdentifier(), item -> {
        item.barcodeDefinition(serial, barcode -> {
            barcode.setSymbologies(EnumSet.of(Symbology.QR));
            return Unit.INSTANCE;
        });
        item.textDefinition(expiry, text -> Unit.INSTANCE);
        return Unit.INSTANCE;
    });
    /**
     * Converted once, so every scanned component can point at the identifier the native definition
     * gave to its component.
     */
    private final NativeScanItemDefinition nativeDefinition = definition.toNative$trackabout_android();

    /** The item the engine reports for the definition: a QR code and a text where it found them. */
    private NativeScannedItem scanned() {
        // The payload is given both as a string and as its UTF-8 bytes; the remaining arguments
        // are fixed values that this test does not check.
        NativeScannedBarcode barcode = new NativeScannedBarcode(Symbology.QR, "SN-123", "SN-123".getBytes(StandardCharsets.UTF_8),
                null, null, null, new ArrayList<>(), false, CompositeFlag.NONE, false, 1, 7L, false);
        // Each component links its own identifier to a definition component's identifier, with a
        // location and a type; only the matching payload slot is filled and the others are null.
        ArrayList<NativeScannedComponent> components = new ArrayList<>(List.of(
                new NativeScannedComponent(new NativeScannedComponentIdentifier("c-1"), nativeDefinition.getComponents().get(0).getIdentifier(),
                        rect(0, 0, 100, 40), ScannedComponentType.BARCODE, barcode, null, null),
                new NativeScannedComponent(new NativeScannedComponentIdentifier("c-2"), nativeDefinition.getComponents().get(1).getIdentifier(),
                        rect(0, 60, 100, 100), ScannedComponentType.TEXT, null, new NativeScannedText("2026-05-01"), null)));
        // The item names the definition it matched by the native definition's identifier.
        return new NativeScannedItem(new NativeScannedItemIdentifier("item-1"), nativeDefinition.getIdentifier(), components);
    }

    @Test
    public void scannedItemGivesBarcodeAndTextByIdentifierAndSerializesToJson() throws Exception {
        ScannedItem item = ScannedItemMapperKt.toScannedItem(scanned());

        // The lookup key is the identifier the definition was built with, not the scanned
        // component's "c-1".
        ScannedBarcode barcode = item.barcodeForIdentifier(serial);
        assertEquals("SN-123", barcode.getPayloadString());
        assertEquals(Symbology.QR, barcode.getSymbology());
        assertEquals(rect(0, 0, 100, 40), barcode.getLocation());
        assertEquals("2026-05-01", item.textForIdentifier(expiry).getText());
        assertEquals(rect(0, 60, 100, 100), item.textForIdentifier(expiry).getLocation());
        // An identifier that belongs to no definition gives null rather than an exception.
        assertNull(item.barcodeForIdentifier(new BarcodeIdentifier()));
        assertEquals(definition.getIdentifier(), item.getDefinitionIdentifier());

        JSONObject json = new JSONObject(item.toJson());
        assertEquals("item-1", json.getString("identifier"));
        JSONArray components = json.getJSONArray("components");
        assertEquals("SN-123", components.getJSONObject(0).getJSONObject("barcode").getString("data"));
        assertEquals("qr", components.getJSONObject(0).getJSONObject("barcode").getString("symbology"));
        // The barcode's rect(0, 0, 100, 40) has its bottom-left corner at (0, 40), hence y is 40.
        assertEquals(40.0, components.getJSONObject(0).getJSONObject("location").getJSONObject("bottomLeft").getDouble("y"), 0.0);
        // A text component carries its text directly under "text", while a barcode's data and
        // symbology sit under "barcode".
        assertEquals("2026-05-01", components.getJSONObject(1).getString("text"));
    }
}
