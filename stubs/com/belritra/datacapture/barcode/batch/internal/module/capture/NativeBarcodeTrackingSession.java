// Stand-in for the native engine's barcode tracking session: what the tracking engine keeps of
// the last frame it processed (the tracked barcodes, and those added, updated and removed by it).
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;

import java.util.ArrayList;
import java.util.HashMap;

public final class NativeBarcodeTrackingSession {

    private ArrayList<NativeTrackedBarcode> added = new ArrayList<>();
    private ArrayList<NativeTrackedBarcode> updated = new ArrayList<>();
    private ArrayList<Integer> removed = new ArrayList<>();
    private HashMap<Integer, NativeTrackedBarcode> tracked = new HashMap<>();

    synchronized void update(ArrayList<NativeTrackedBarcode> added, ArrayList<NativeTrackedBarcode> updated,
                             ArrayList<Integer> removed, HashMap<Integer, NativeTrackedBarcode> tracked) {
        this.added = added;
        this.updated = updated;
        this.removed = removed;
        this.tracked = tracked;
    }

    public synchronized ArrayList<NativeTrackedBarcode> getAddedTrackedBarcodes() {
        return new ArrayList<>(added);
    }

    public synchronized ArrayList<NativeTrackedBarcode> getUpdatedTrackedBarcodes() {
        return new ArrayList<>(updated);
    }

    public synchronized ArrayList<Integer> getRemovedTrackedBarcodes() {
        return new ArrayList<>(removed);
    }

    public synchronized HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes() {
        return new HashMap<>(tracked);
    }
}
