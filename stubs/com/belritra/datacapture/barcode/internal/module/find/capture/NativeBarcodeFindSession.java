// Stand-in for the native engine's barcode find session: what the find engine keeps of the last
// frame it processed (the tracked barcodes, those of them that are searched items, the data the
// transformer gave for each scanned data) and the guidance it gives for that frame.
package com.belritra.datacapture.barcode.internal.module.find.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;

import java.util.HashMap;
import java.util.Map;

public final class NativeBarcodeFindSession {

    private HashMap<Integer, NativeTrackedBarcode> tracked = new HashMap<>();
    private HashMap<Integer, NativeTrackedBarcode> found = new HashMap<>();
    private final Map<String, byte[]> transformedData = new HashMap<>();
    private boolean tooFar;
    private boolean tooClose;

    synchronized void update(HashMap<Integer, NativeTrackedBarcode> tracked,
                             HashMap<Integer, NativeTrackedBarcode> found, boolean tooFar, boolean tooClose) {
        this.tracked = tracked;
        this.found = found;
        this.tooFar = tooFar;
        this.tooClose = tooClose;
    }

    synchronized void putTransformedData(String data, String transformed) {
        transformedData.put(data, transformed.getBytes());
    }

    public synchronized HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes() {
        return new HashMap<>(tracked);
    }

    public synchronized HashMap<Integer, NativeTrackedBarcode> getFoundTrackedBarcodes() {
        return new HashMap<>(found);
    }

    /** The transformer's data for scanned data; data the transformer did not map stays as it is. */
    public synchronized byte[] getTransformedDataForData(byte[] data) {
        byte[] transformed = transformedData.get(new String(data));
        return transformed != null ? transformed.clone() : data;
    }

    /** Whether the barcodes in view are too small to find: the user should move closer. */
    public synchronized boolean isTooFar() {
        return tooFar;
    }

    /** Whether a barcode in view fills too much of the frame: the user should move away. */
    public synchronized boolean isTooClose() {
        return tooClose;
    }
}
