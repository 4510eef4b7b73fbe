// Stand-in for the native engine's spark scan. For each frame its data capture context hands it,
// it recognizes the barcodes in front of the camera that its settings let through (with the
// selection mode on, only the one under the frame's centre) and reports each one, as the session's
// newly recognized barcode, to its listeners; then the session update. While results are
// suppressed it reports nothing, and in single scan mode nothing after one barcode until it is
// enabled again. It keeps the requests it is given.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.common.geometry.QuadrilateralGeometryKt;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.belritra.datacapture.core.source.SelectionMode;
import com.belritra.internal.sdk.bar.analytics.NativePropertyPushSource;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class NativeSparkScan {

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract void addListenerAsync(NativeSparkScanListener listener);

    public abstract void applySettings(NativeSparkScanSettings settings);

    public abstract NativeSparkScanSession getSession();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public abstract boolean isResultSuppressionEnabled();

    public abstract void setResultSuppressionEnabled(boolean enabled);

    public abstract boolean isSuppressed();

    public abstract void setSingleScanModeEnabled(boolean enabled);

    public abstract void selectItemWithSmartScanSelection();

    public abstract void setPropertyPushSource(NativePropertyPushSource propertyPushSource);

    public static NativeSparkScan create(NativeDataCaptureContext context, NativeSparkScanSettings settings) {
        return new Engine(settings);
    }

    private static final class Engine extends NativeSparkScan {

        private final CopyOnWriteArraySet<NativeSparkScanListener> listeners = new CopyOnWriteArraySet<>();
        private final NativeSparkScanSession session = new NativeSparkScanSession();
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                process(frame);
            }
        };
        private volatile NativeSparkScanSettings settings;
        private volatile boolean enabled = true;
        private volatile boolean resultSuppression;
        private volatile boolean singleScanMode;
        private volatile boolean singleScanDone;
        private volatile boolean selectionRequested;
        private volatile NativePropertyPushSource propertyPushSource;

        Engine(NativeSparkScanSettings settings) {
            this.settings = settings;
        }

        @Override
        public NativeDataCaptureMode asDataCaptureMode() {
            return mode;
        }

        @Override
        public void addListenerAsync(NativeSparkScanListener listener) {
            listeners.add(listener);
        }

        @Override
        public void applySettings(NativeSparkScanSettings settings) {
            this.settings = settings;
        }

        @Override
        public NativeSparkScanSession getSession() {
            return session;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            if (enabled) {
                singleScanDone = false;
            }
        }

        @Override
        public boolean isResultSuppressionEnabled() {
            return resultSuppression;
        }

        @Override
        public void setResultSuppressionEnabled(boolean enabled) {
            resultSuppression = enabled;
        }

        @Override
        public boolean isSuppressed() {
            return resultSuppression;
        }

        @Override
        public void setSingleScanModeEnabled(boolean enabled) {
            singleScanMode = enabled;
        }

        @Override
        public void selectItemWithSmartScanSelection() {
            selectionRequested = true;
        }

        @Override
        public void setPropertyPushSource(NativePropertyPushSource propertyPushSource) {
            this.propertyPushSource = propertyPushSource;
        }

        private void process(NativeFrameData frame) {
            if (!enabled || resultSuppression || singleScanDone) {
                return;
            }
            ArrayList<NativeBarcode> barcodes = settings.recognize(frame);
            if (settings.getSelectionMode() == SelectionMode.ON) {
                Point centre = new Point(frame.getImageBuffer().getWidth() / 2f, frame.getImageBuffer().getHeight() / 2f);
                barcodes.removeIf(barcode -> !QuadrilateralGeometryKt.contains(barcode.getLocation(), centre));
            }
            for (NativeBarcode barcode : barcodes) {
                if (resultSuppression || singleScanDone) {
                    return;
                }
                session.setNewlyRecognizedBarcode(barcode);
                for (NativeSparkScanListener listener : listeners) {
                    listener.onBarcodeScanned(this, session, frame);
                }
                singleScanDone = singleScanMode;
            }
            session.setNewlyRecognizedBarcode(null);
            for (NativeSparkScanListener listener : listeners) {
                listener.onSessionUpdated(this, session, frame);
            }
        }
    }
}
