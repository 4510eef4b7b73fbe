// Stand-in for the native engine's barcode AR. For each frame its data capture context hands it,
// it recognizes the barcodes in front of the camera that its settings let through, keeps those its
// filter returns, tracks them from frame to frame (a barcode with the same symbology and data is
// the same tracked barcode; one that is no longer seen is removed), and reports the session to its
// listeners.
package com.belritra.datacapture.barcode.internal.module.ar.capture;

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

public abstract class NativeBarcodeAr {

    public abstract void addListener(NativeBarcodeArListener listener);

    public abstract void removeListener(NativeBarcodeArListener listener);

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract void applySettings(NativeBarcodeArSettings settings);

    public abstract void setBarcodeFilter(NativeBarcodeArFilter filter);

    public abstract NativeBarcodeArSession getSession();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public static NativeBarcodeAr create(NativeBarcodeArSettings settings) {
        return new Engine(settings);
    }

    private static final class Engine extends NativeBarcodeAr {

        private final CopyOnWriteArraySet<NativeBarcodeArListener> listeners = new CopyOnWriteArraySet<>();
        private final NativeBarcodeArSession session = new NativeBarcodeArSession();
        private final Map<String, NativeTrackedBarcode> tracked = new LinkedHashMap<>();
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                process(frame);
            }
        };
        private volatile NativeBarcodeArSettings settings;
        private volatile NativeBarcodeArFilter filter;
        private volatile boolean enabled = true;
        private int nextIdentifier;

        Engine(NativeBarcodeArSettings settings) {
            this.settings = settings;
        }

        @Override
        public void addListener(NativeBarcodeArListener listener) {
            if (listeners.add(listener)) {
                listener.onObservationStarted(this);
            }
        }

        @Override
        public void removeListener(NativeBarcodeArListener listener) {
            if (listeners.remove(listener)) {
                listener.onObservationStopped(this);
            }
        }

        @Override
        public NativeDataCaptureMode asDataCaptureMode() {
            return mode;
        }

        @Override
        public void applySettings(NativeBarcodeArSettings settings) {
            this.settings = settings;
        }

        @Override
        public void setBarcodeFilter(NativeBarcodeArFilter filter) {
            this.filter = filter;
        }

        @Override
        public NativeBarcodeArSession getSession() {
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
            ArrayList<NativeBarcode> recognized = settings.recognize(frame);
            NativeBarcodeArFilter currentFilter = filter;
            if (currentFilter != null) {
                recognized = currentFilter.filterBarcodes(recognized);
            }
            ArrayList<NativeTrackedBarcode> added = new ArrayList<>();
            ArrayList<Integer> removed = new ArrayList<>();
            HashMap<Integer, NativeTrackedBarcode> current = new HashMap<>();
            synchronized (this) {
                if (session.takeReset()) {
                    tracked.clear();
                }
                Map<String, NativeBarcode> seen = new LinkedHashMap<>();
                for (NativeBarcode barcode : recognized) {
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
                        trackedBarcode.setBarcode(entry.getValue());
                    }
                    current.put(trackedBarcode.getIdentifier(), trackedBarcode);
                }
                session.update(added, removed, current);
            }
            for (NativeBarcodeArListener listener : listeners) {
                listener.onSessionUpdated(this, session, frame);
            }
        }
    }
}
