// Stand-in for the native engine's barcode count session: what the count engine has counted (one
// tracked barcode per counted barcode, in scan groups) as of the last frame it processed. Its reset
// is the count's.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;

import java.util.ArrayList;
import java.util.HashMap;

public final class NativeBarcodeCountSession {

    private HashMap<Integer, NativeTrackedBarcode> tracked = new HashMap<>();
    private ArrayList<NativeTrackedBarcode> newlyRecognized = new ArrayList<>();
    private int scanGroupIndex;
    private int scanGroupBarcodeCount;
    private long frameSequenceId;
    private ArrayList<NativeCluster> clusters = new ArrayList<>();
    private final Runnable reset;

    NativeBarcodeCountSession(Runnable reset) {
        this.reset = reset;
    }

    synchronized void update(HashMap<Integer, NativeTrackedBarcode> tracked,
                             ArrayList<NativeTrackedBarcode> newlyRecognized, int scanGroupIndex,
                             int scanGroupBarcodeCount, long frameSequenceId, ArrayList<NativeCluster> clusters) {
        this.tracked = tracked;
        this.newlyRecognized = newlyRecognized;
        this.scanGroupIndex = scanGroupIndex;
        this.scanGroupBarcodeCount = scanGroupBarcodeCount;
        this.frameSequenceId = frameSequenceId;
        this.clusters = clusters;
    }

    /** The clusters the counted barcodes are grouped in. */
    public synchronized ArrayList<NativeCluster> getClusters() {
        return new ArrayList<>(clusters);
    }

    /** The counted barcodes by identifier. */
    public synchronized HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes() {
        return new HashMap<>(tracked);
    }

    /** The barcodes the last scan counted for the first time. */
    public synchronized ArrayList<NativeTrackedBarcode> getNewlyRecognizedBarcodes() {
        return new ArrayList<>(newlyRecognized);
    }

    public synchronized int getCurrentScanGroupIndex() {
        return scanGroupIndex;
    }

    public synchronized int getCurrentScanGroupBarcodeCount() {
        return scanGroupBarcodeCount;
    }

    public synchronized long getFrameSequenceId() {
        return frameSequenceId;
    }

    /** Forgets everything counted, as the count's reset does. */
    public void reset() {
        reset.run();
    }
}
