// Stand-in for the native engine's barcode selection, aiming at the frame's center: for each frame
// its data capture context hands it, it recognizes the barcodes in front of the camera that its
// settings let through; those under the center are aimed at, and selected (a barcode with the same
// symbology and data is selected once). It reports a new selection, then the session, to its
// listeners.
package com.belritra.datacapture.barcode.selection.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.common.geometry.QuadrilateralGeometryKt;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class NativeBarcodeSelection {

    public abstract void addListenerAsync(NativeBarcodeSelectionListener listener);

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract NativeBarcodeSelectionSession getSession();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public static NativeBarcodeSelection create(NativeBarcodeSelectionSettings settings) {
        return new Engine(settings);
    }

    private static final class Engine extends NativeBarcodeSelection {

        private final NativeBarcodeSelectionSettings settings;
        private final CopyOnWriteArraySet<NativeBarcodeSelectionListener> listeners = new CopyOnWriteArraySet<>();
        private final NativeBarcodeSelectionSession session = new NativeBarcodeSelectionSession();
        private final Map<String, NativeBarcode> selected = new LinkedHashMap<>();
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                process(frame);
            }
        };
        private volatile boolean enabled = true;

        Engine(NativeBarcodeSelectionSettings settings) {
            this.settings = settings;
        }

        @Override
        public void addListenerAsync(NativeBarcodeSelectionListener listener) {
            if (listeners.add(listener)) {
                listener.onObservationStarted(this);
            }
        }

        @Override
        public NativeDataCaptureMode asDataCaptureMode() {
            return mode;
        }

        @Override
        public NativeBarcodeSelectionSession getSession() {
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
            Point center = new Point(frame.getImageBuffer().getWidth() / 2f, frame.getImageBuffer().getHeight() / 2f);
            ArrayList<NativeBarcode> aimed = new ArrayList<>();
            ArrayList<NativeBarcode> newlySelected = new ArrayList<>();
            synchronized (this) {
                for (NativeBarcode barcode : settings.recognize(frame)) {
                    if (QuadrilateralGeometryKt.contains(barcode.getLocation(), center)) {
                        aimed.add(barcode);
                        String key = barcode.uniqueHash();
                        if (selected.putIfAbsent(key, barcode) == null) {
                            newlySelected.add(barcode);
                        }
                    }
                }
                session.update(new ArrayList<>(selected.values()), newlySelected, aimed);
            }
            for (NativeBarcodeSelectionListener listener : listeners) {
                if (!newlySelected.isEmpty()) {
                    listener.onSelectionUpdated(this, session, frame);
                }
                listener.onSessionUpdated(this, session, frame);
            }
        }
    }
}
