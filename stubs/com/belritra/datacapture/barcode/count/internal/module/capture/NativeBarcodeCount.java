// Stand-in for the native engine's barcode count. For each frame its data capture context hands
// it, it recognizes the barcodes in front of the camera that its settings let through. A scan
// (the shutter) counts them: each barcode (symbology and data) not counted yet gets a tracked
// barcode, whose identifier is its global id, in the current scan group. Counted barcodes follow
// their location in later frames. It reports scans, sessions and state changes (idle, scanning)
// to its listeners, and keeps scan groups: the next group, redoing the current one, reset.
// After each update it groups the counted barcodes into clusters and compares them with its
// capture list, if it was given one.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountState;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class NativeBarcodeCount {

    public abstract void addListenerAsync(NativeBarcodeCountListener listener);

    public abstract void addStateListenerAsync(NativeBarcodeCountStateListener listener);

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract NativeBarcodeCountSession getSession();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    /** The shutter: the next frame is scanned. */
    public abstract void startScanningPhase();

    public abstract void startNextScanGroup();

    /** Drops what the current scan group counted. */
    public abstract void redoScanGroup();

    public abstract void reset();

    /** The capture list the count compares its barcodes with; null for none. */
    public abstract void setCaptureList(NativeBarcodeCountCaptureList captureList);

    abstract NativeBarcodeCountCaptureList getCaptureList();

    abstract NativeBarcodeClusterEditor getClusterEditor();

    public static NativeBarcodeCount create(NativeBarcodeCountSettings settings) {
        return new Engine(settings);
    }

    private static final class Engine extends NativeBarcodeCount {

        private final NativeBarcodeCountSettings settings;
        private final CopyOnWriteArraySet<NativeBarcodeCountListener> listeners = new CopyOnWriteArraySet<>();
        private final CopyOnWriteArraySet<NativeBarcodeCountStateListener> stateListeners =
                new CopyOnWriteArraySet<>();
        private final NativeBarcodeCountSession session = new NativeBarcodeCountSession(this::reset);
        private final Map<String, NativeTrackedBarcode> counted = new LinkedHashMap<>();
        private final Map<String, Integer> groupOf = new HashMap<>();
        private final NativeBarcodeClusterEditor clustering = new NativeBarcodeClusterEditor();
        private volatile NativeBarcodeCountCaptureList captureList;
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                process(frame);
            }
        };
        private volatile boolean enabled = true;
        private boolean scanRequested;
        private int nextIdentifier;
        private int scanGroup;
        private long frames;

        Engine(NativeBarcodeCountSettings settings) {
            this.settings = settings;
        }

        @Override
        public void addListenerAsync(NativeBarcodeCountListener listener) {
            if (listeners.add(listener)) {
                listener.onObservationStarted(this);
            }
        }

        @Override
        public void addStateListenerAsync(NativeBarcodeCountStateListener listener) {
            if (stateListeners.add(listener)) {
                listener.onObservationStarted(this);
            }
        }

        @Override
        public NativeDataCaptureMode asDataCaptureMode() {
            return mode;
        }

        @Override
        public NativeBarcodeCountSession getSession() {
            return session;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public synchronized void startScanningPhase() {
            scanRequested = true;
        }

        @Override
        public synchronized void startNextScanGroup() {
            scanGroup++;
            publish(new ArrayList<>());
        }

        @Override
        public synchronized void redoScanGroup() {
            for (Iterator<Map.Entry<String, NativeTrackedBarcode>> it = counted.entrySet().iterator(); it.hasNext(); ) {
                String key = it.next().getKey();
                if (groupOf.get(key) == scanGroup) {
                    groupOf.remove(key);
                    it.remove();
                }
            }
            publish(new ArrayList<>());
        }

        @Override
        public synchronized void reset() {
            counted.clear();
            groupOf.clear();
            scanGroup = 0;
            scanRequested = false;
            publish(new ArrayList<>());
        }

        @Override
        public synchronized void setCaptureList(NativeBarcodeCountCaptureList captureList) {
            NativeBarcodeCountCaptureList previous = this.captureList;
            this.captureList = captureList;
            if (previous != null && previous != captureList) {
                previous.setObserved(false);
            }
            if (captureList != null && previous != captureList) {
                captureList.setObserved(true);
                captureList.update(counted.values());
            }
        }

        @Override
        NativeBarcodeCountCaptureList getCaptureList() {
            return captureList;
        }

        @Override
        NativeBarcodeClusterEditor getClusterEditor() {
            return clustering;
        }

        private void publish(ArrayList<NativeTrackedBarcode> newlyRecognized) {
            HashMap<Integer, NativeTrackedBarcode> tracked = new HashMap<>();
            int groupCount = 0;
            for (Map.Entry<String, NativeTrackedBarcode> entry : counted.entrySet()) {
                tracked.put(entry.getValue().getIdentifier(), entry.getValue());
                if (groupOf.get(entry.getKey()) == scanGroup) {
                    groupCount++;
                }
            }
            ArrayList<NativeCluster> clusters = clustering.update(counted.values(), settings.getClusteringMode(),
                    settings.getExpectedNumberOfBarcodesPerCluster());
            session.update(tracked, newlyRecognized, scanGroup, groupCount, frames, clusters);
            NativeBarcodeCountCaptureList list = captureList;
            if (list != null) {
                list.update(counted.values());
            }
        }

        private void process(NativeFrameData frame) {
            boolean scanned;
            synchronized (this) {
                frames++;
                scanned = scanRequested;
                scanRequested = false;
            }
            if (scanned) {
                changeState(BarcodeCountState.IDLE, BarcodeCountState.SCANNING, frame);
            }
            ArrayList<NativeTrackedBarcode> newlyRecognized = new ArrayList<>();
            synchronized (this) {
                for (NativeBarcode barcode : settings.recognize(frame)) {
                    String key = barcode.uniqueHash();
                    NativeTrackedBarcode trackedBarcode = counted.get(key);
                    if (trackedBarcode != null) {
                        barcode.setGlobalId(trackedBarcode.getIdentifier());
                        trackedBarcode.setBarcode(barcode);
                    } else if (scanned) {
                        barcode.setGlobalId(nextIdentifier);
                        trackedBarcode = new NativeTrackedBarcode(nextIdentifier++, barcode);
                        counted.put(key, trackedBarcode);
                        groupOf.put(key, scanGroup);
                        newlyRecognized.add(trackedBarcode);
                    }
                }
                publish(newlyRecognized);
            }
            if (scanned) {
                for (NativeBarcodeCountListener listener : listeners) {
                    listener.onScan(this, session, frame);
                }
                changeState(BarcodeCountState.SCANNING, BarcodeCountState.IDLE, frame);
            }
            for (NativeBarcodeCountListener listener : listeners) {
                listener.onSessionUpdated(this, session, frame);
            }
        }

        private void changeState(BarcodeCountState oldState, BarcodeCountState newState, NativeFrameData frame) {
            for (NativeBarcodeCountStateListener listener : stateListeners) {
                listener.onStateChanged(oldState, newState, frame, this);
            }
        }
    }
}
