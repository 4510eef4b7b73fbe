// Stand-in for the native engine's barcode AR session: what the engine keeps of the last frame it
// processed (the tracked barcodes, and those added and removed by it). A reset makes the engine
// forget what it tracks, so the barcodes still in front of the camera are added again.
package com.belritra.datacapture.barcode.internal.module.ar.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public final class NativeBarcodeArSession {

    private ArrayList<NativeTrackedBarcode> added = new ArrayList<>();
    private ArrayList<Integer> removed = new ArrayList<>();
    private HashMap<Integer, NativeTrackedBarcode> tracked = new HashMap<>();
    private volatile boolean resetRequested;

    synchronized void update(ArrayList<NativeTrackedBarcode> added, ArrayList<Integer> removed,
                             HashMap<Integer, NativeTrackedBarcode> tracked) {
        this.added = added;
        this.removed = removed;
        this.tracked = tracked;
    }

    /** Whether a reset was asked for since the engine last looked; looking clears it. */
    boolean takeReset() {
        boolean requested = resetRequested;
        resetRequested = false;
        return requested;
    }

    public synchronized ArrayList<NativeTrackedBarcode> getAddedTrackedBarcodes() {
        return new ArrayList<>(added);
    }

    public synchronized ArrayList<Integer> getRemovedTrackedBarcodes() {
        return new ArrayList<>(removed);
    }

    public synchronized HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes() {
        return new HashMap<>(tracked);
    }

    public void reset() {
        resetRequested = true;
    }

    public synchronized String toJson() {
        StringBuilder json = new StringBuilder("{\"trackedBarcodes\":[");
        String separator = "";
        for (NativeTrackedBarcode barcode : new TreeMap<>(tracked).values()) {
            json.append(separator).append(barcode.toJson());
            separator = ",";
        }
        return json.append("],\"removedTrackedBarcodes\":").append(removed).append('}').toString();
    }
}
