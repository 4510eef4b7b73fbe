// Stand-in for the native engine behind the first-commit NativeBarcodeCountSessionSnapshot: under
// Robolectric its static native from takes a snapshot of the count engine's session (the counted
// barcodes and the frame sequence id), which later changes of the session leave as it is.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBarcodeCountSessionSnapshot.class)
public class ShadowNativeBarcodeCountSessionSnapshot {

    @Implementation
    protected static NativeBarcodeCountSessionSnapshot from(NativeBarcodeCountSession session) {
        return new Snapshot(session);
    }

    private static final class Snapshot extends NativeBarcodeCountSessionSnapshot {

        private final ArrayList<NativeBarcode> recognized = new ArrayList<>();
        private final long frameSequenceId;

        Snapshot(NativeBarcodeCountSession session) {
            for (NativeTrackedBarcode trackedBarcode : session.getTrackedBarcodes().values()) {
                recognized.add(trackedBarcode.getBarcode());
            }
            frameSequenceId = session.getFrameSequenceId();
        }

        @Override
        public ArrayList<NativeBarcode> getRecognizedBarcodes() {
            return new ArrayList<>(recognized);
        }

        @Override
        public ArrayList<NativeBarcode> getAdditionalBarcodes() {
            return new ArrayList<>();
        }

        @Override
        public ArrayList<NativeCluster> getClusters() {
            return new ArrayList<>();
        }

        @Override
        public long getFrameSequenceId() {
            return frameSequenceId;
        }

        @Override
        public String toJson() {
            try {
                JSONArray barcodes = new JSONArray();
                for (NativeBarcode barcode : recognized) {
                    barcodes.put(new JSONObject().put("symbology", barcode.getSymbology())
                            .put("data", barcode.getUtf8String()));
                }
                return new JSONObject().put("frameSequenceId", frameSequenceId)
                        .put("recognizedBarcodes", barcodes).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
