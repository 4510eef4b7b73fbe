// Stand-in for the native engine's spark scan. For each frame its data capture context hands it,
// it recognizes the barcodes in front of the camera that its settings let through and reports each
// one, as the session's newly recognized barcode, to its listeners; then the session update. While
// results are suppressed it reports nothing. It keeps the flags and requests it is given.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.belritra.internal.sdk.bar.analytics.NativePropertyPushSource;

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
            if (!enabled || resultSuppression) {
                return;
            }
            for (NativeBarcode barcode : settings.recognize(frame)) {
                session.setNewlyRecognizedBarcode(barcode);
                for (NativeSparkScanListener listener : listeners) {
                    listener.onBarcodeScanned(this, session, frame);
                }
            }
            session.setNewlyRecognizedBarcode(null);
            for (NativeSparkScanListener listener : listeners) {
                listener.onSessionUpdated(this, session, frame);
            }
        }
    }
}
