// Stand-in for the native engine's barcode tracking. For each frame its data capture context
// hands it, it recognizes the barcodes in front of the camera that its settings let through,
// tracks them from frame to frame (a barcode with the same symbology and data is the same tracked
// barcode; one that is no longer seen is removed), and reports the session to its listeners.
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class NativeBarcodeTracking {

    public abstract void addListenerAsync(NativeBarcodeTrackingListener listener);

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract NativeBarcodeTrackingSession getSession();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public static NativeBarcodeTracking create(NativeBarcodeTrackingSettings settings) {
        return new Engine(settings);
    }

    private static final class Engine extends NativeBarcodeTracking {

        private final NativeBarcodeTrackingSettings settings;
        private final CopyOnWriteArraySet<NativeBarcodeTrackingListener> listeners = new CopyOnWriteArraySet<>();
        private final NativeBarcodeTrackingSession session = new NativeBarcodeTrackingSession();
        private final Map<String, NativeTrackedBarcode> tracked = new LinkedHashMap<>();
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                process(frame);
            }
        };
        private volatile boolean enabled = true;
        private int nextIdentifier;

        Engine(NativeBarcodeTrackingSettings settings) {
            this.settings = settings;
        }

        @Override
        public void addListenerAsync(NativeBarcodeTrackingListener listener) {
            if (listeners.add(listener)) {
                listener.onObservationStarted(this);
            }
        }

        @Override
        public NativeDataCaptureMode asDataCaptureMode() {
            return mode;
        }

        @Override
        public NativeBarcodeTrackingSession getSession() {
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
            ArrayList<NativeTrackedBarcode> added = new ArrayList<>();
            ArrayList<NativeTrackedBarcode> updated = new ArrayList<>();
            ArrayList<Integer> removed = new ArrayList<>();
            HashMap<Integer, NativeTrackedBarcode> current = new HashMap<>();
            synchronized (this) {
                Map<String, NativeBarcode> seen = new LinkedHashMap<>();
                for (NativeBarcode barcode : settings.recognize(frame)) {
                    seen.put(barcode.uniqueHash(), barcode);
                }
                for (Iterator<Map.Entry<String, NativeTrackedBarcode>> it = tracked.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, NativeTrackedBarcode> entry = it.next();
                    if (!seen.containsKey(entry.getKey())) {
                        removed.add(entry.getValue().getIdentifier());
                        it.remove();
                    }
                }
                for (Map.Entry<String, NativeBarcode> entry : seen.entrySet()) {
                    NativeTrackedBarcode trackedBarcode = tracked.get(entry.getKey());
                    if (trackedBarcode == null) {
                        trackedBarcode = new NativeTrackedBarcode(nextIdentifier++, entry.getValue());
                        tracked.put(entry.getKey(), trackedBarcode);
                        added.add(trackedBarcode);
                    } else {
                        boolean moved = !trackedBarcode.getLocation().equals(entry.getValue().getLocation());
                        trackedBarcode.setBarcode(entry.getValue());
                        if (moved) {
                            updated.add(trackedBarcode);
                        }
                    }
                    current.put(trackedBarcode.getIdentifier(), trackedBarcode);
                }
                session.update(added, updated, removed, current);
            }
            for (NativeBarcodeTrackingListener listener : listeners) {
                listener.onSessionUpdated(this, session, frame);
            }
        }
    }
}
