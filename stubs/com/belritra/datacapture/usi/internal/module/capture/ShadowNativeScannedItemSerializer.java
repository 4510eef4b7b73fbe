// Stand-in for the native engine's serializer of scanned items: a Robolectric shadow of the native
// NativeScannedItemSerializer.toJson, which writes the item's identifiers and its components
// (identifiers, type, location corners, and the barcode's symbology and data or the text) as JSON.
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeScannedItemSerializer.class)
public class ShadowNativeScannedItemSerializer {

    @Implementation
    protected static String toJson(NativeScannedItem item) {
        try {
            JSONArray components = new JSONArray();
            for (NativeScannedComponent component : item.getComponents()) {
                JSONObject json = new JSONObject()
                        .put("identifier", component.getIdentifier().getData())
                        .put("definitionIdentifier", component.getDefinitionIdentifier().getData())
                        .put("type", component.getType().name().toLowerCase(Locale.ROOT))
                        .put("location", toJson(component.getLocation()));
                if (component.getBarcode() != null) {
                    json.put("barcode", new JSONObject()
                            .put("symbology", component.getBarcode().getSymbology().name().toLowerCase(Locale.ROOT))
                            .put("data", component.getBarcode().getPayloadString()));
                }
                if (component.getText() != null) {
                    json.put("text", component.getText().getText());
                }
                components.put(json);
            }
            NativeScanItemIdentifier definition = item.getDefinitionIdentifier();
            return new JSONObject()
                    .put("identifier", item.getIdentifier().getData())
                    .put("definitionIdentifier", definition == null ? JSONObject.NULL : definition.getData())
                    .put("components", components)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject toJson(Quadrilateral location) throws JSONException {
        return new JSONObject()
                .put("topLeft", toJson(location.getTopLeft()))
                .put("topRight", toJson(location.getTopRight()))
                .put("bottomRight", toJson(location.getBottomRight()))
                .put("bottomLeft", toJson(location.getBottomLeft()));
    }

    private static JSONObject toJson(Point point) throws JSONException {
        return new JSONObject().put("x", point.getX()).put("y", point.getY());
    }
}
