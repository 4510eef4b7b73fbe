// Stand-in for the native engine's barcode find. While a search runs, for each frame its data
// capture context hands it, it recognizes the barcodes in front of the camera that its settings
// let through and tracks them from frame to frame (same symbology and data, same tracked barcode).
// It maps each barcode's data through the transformer, if one is set, and finds the tracked
// barcodes whose data is that of an item of the list. It keeps the items found since the search
// started, and says for the frame whether the user should move closer (every barcode in view is
// narrower than a tenth of the frame) or away (one is wider than half of it).
package com.belritra.datacapture.barcode.internal.module.find.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.internal.module.find.data.NativeBarcodeFindItem;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class NativeBarcodeFind {

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract void addListener(NativeBarcodeFindListener listener);

    public abstract void setItemList(HashSet<NativeBarcodeFindItem> items);

    public abstract void setBarcodeTransformer(NativeBarcodeFindTransformer transformer);

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract boolean isSearching();

    /** Null until the first frame of a search. */
    public abstract NativeBarcodeFindSession getSession();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public static NativeBarcodeFind create(NativeBarcodeFindSettings settings) {
        return new Engine(settings);
    }

    private static final class Engine extends NativeBarcodeFind {

        private enum State { STOPPED, SEARCHING, PAUSED }

        private final NativeBarcodeFindSettings settings;
        private final CopyOnWriteArraySet<NativeBarcodeFindListener> listeners = new CopyOnWriteArraySet<>();
        private final Map<String, NativeTrackedBarcode> tracked = new LinkedHashMap<>();
        private final HashSet<NativeBarcodeFindItem> found = new HashSet<>();
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                process(frame);
            }
        };
        private HashSet<NativeBarcodeFindItem> items = new HashSet<>();
        private NativeBarcodeFindTransformer transformer;
        private NativeBarcodeFindSession session;
        private State state = State.STOPPED;
        private volatile boolean enabled = true;
        private int nextIdentifier;

        Engine(NativeBarcodeFindSettings settings) {
            this.settings = settings;
        }

        @Override
        public NativeDataCaptureMode asDataCaptureMode() {
            return mode;
        }

        @Override
        public void addListener(NativeBarcodeFindListener listener) {
            listeners.add(listener);
        }

        @Override
        public synchronized void setItemList(HashSet<NativeBarcodeFindItem> items) {
            this.items = new HashSet<>(items);
            found.retainAll(this.items);
        }

        @Override
        public synchronized void setBarcodeTransformer(NativeBarcodeFindTransformer transformer) {
            this.transformer = transformer;
        }

        @Override
        public void start() {
            synchronized (this) {
                if (state == State.SEARCHING) return;
                state = State.SEARCHING;
            }
            for (NativeBarcodeFindListener listener : listeners) {
                listener.onSearchStarted();
            }
        }

        @Override
        public void pause() {
            HashSet<NativeBarcodeFindItem> foundItems;
            synchronized (this) {
                if (state != State.SEARCHING) return;
                state = State.PAUSED;
                foundItems = new HashSet<>(found);
            }
            for (NativeBarcodeFindListener listener : listeners) {
                listener.onSearchPaused(foundItems);
            }
        }

        @Override
        public void stop() {
            HashSet<NativeBarcodeFindItem> foundItems;
            synchronized (this) {
                if (state == State.STOPPED) return;
                state = State.STOPPED;
                foundItems = new HashSet<>(found);
                found.clear();
                tracked.clear();
                session = null;
            }
            for (NativeBarcodeFindListener listener : listeners) {
                listener.onSearchStopped(foundItems);
            }
        }

        @Override
        public synchronized boolean isSearching() {
            return state == State.SEARCHING;
        }

        @Override
        public synchronized NativeBarcodeFindSession getSession() {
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

        private void process(NativeFrameData frame) {
            NativeBarcodeFindSession current;
            synchronized (this) {
                if (state != State.SEARCHING) return;
                if (session == null) session = new NativeBarcodeFindSession();
                current = session;
                Map<String, NativeBarcode> seen = new LinkedHashMap<>();
                for (NativeBarcode barcode : settings.recognize(frame)) {
                    seen.put(barcode.uniqueHash(), barcode);
                }
                tracked.keySet().retainAll(seen.keySet());
                HashMap<Integer, NativeTrackedBarcode> all = new HashMap<>();
                HashMap<Integer, NativeTrackedBarcode> foundNow = new HashMap<>();
                float frameWidth = frame.getImageBuffer().getWidth();
                boolean allSmall = !seen.isEmpty();
                boolean anyLarge = false;
                for (Map.Entry<String, NativeBarcode> entry : seen.entrySet()) {
                    NativeTrackedBarcode trackedBarcode = tracked.get(entry.getKey());
                    if (trackedBarcode == null) {
                        trackedBarcode = new NativeTrackedBarcode(nextIdentifier++, entry.getValue());
                        tracked.put(entry.getKey(), trackedBarcode);
                    } else {
                        trackedBarcode.setBarcode(entry.getValue());
                    }
                    all.put(trackedBarcode.getIdentifier(), trackedBarcode);
                    String data = entry.getValue().getUtf8String();
                    String transformed = transformer != null ? transformer.transformBarcodeData(data) : null;
                    if (transformed != null) current.putTransformedData(data, transformed);
                    NativeBarcodeFindItem item = new NativeBarcodeFindItem((transformed != null ? transformed : data).getBytes());
                    if (items.contains(item)) {
                        foundNow.put(trackedBarcode.getIdentifier(), trackedBarcode);
                        found.add(item);
                    }
                    float width = width(entry.getValue().getLocation());
                    allSmall &= width < frameWidth / 10f;
                    anyLarge |= width > frameWidth / 2f;
                }
                current.update(all, foundNow, allSmall, anyLarge);
            }
            for (NativeBarcodeFindListener listener : listeners) {
                listener.onSessionUpdated(current, frame);
            }
        }

        private static float width(Quadrilateral location) {
            Point[] corners = {location.getTopLeft(), location.getTopRight(), location.getBottomRight(), location.getBottomLeft()};
            float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
            for (Point corner : corners) {
                min = Math.min(min, corner.getX());
                max = Math.max(max, corner.getX());
            }
            return max - min;
        }
    }
}
