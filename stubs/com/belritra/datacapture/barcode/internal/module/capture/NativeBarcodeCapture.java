// Stand-in for the native engine's barcode capture. For each frame its data capture context hands
// it, it recognizes the barcodes in front of the camera that its settings let through and keeps
// them in its session as the frame's newly recognized barcodes; when there are any, it reports the
// session to its listeners.
package com.belritra.datacapture.barcode.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class NativeBarcodeCapture {

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract NativeBarcodeCaptureSession getSession();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public abstract void addListenerAsync(NativeBarcodeCaptureListener listener);

    public static NativeBarcodeCapture create(NativeBarcodeCaptureSettings settings) {
        return new Engine(settings);
    }

    private static final class Engine extends NativeBarcodeCapture {

        private final NativeBarcodeCaptureSettings settings;
        private final NativeBarcodeCaptureSession session = new NativeBarcodeCaptureSession();
        private final CopyOnWriteArraySet<NativeBarcodeCaptureListener> listeners = new CopyOnWriteArraySet<>();
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                ArrayList<NativeBarcode> recognized = settings.recognize(frame);
                session.update(recognized);
                if (!recognized.isEmpty()) {
                    for (NativeBarcodeCaptureListener listener : listeners) {
                        listener.onBarcodeScanned(Engine.this, session, frame);
                    }
                }
            }
        };
        private volatile boolean enabled = true;

        Engine(NativeBarcodeCaptureSettings settings) {
            this.settings = settings;
        }

        @Override
        public NativeDataCaptureMode asDataCaptureMode() {
            return mode;
        }

        @Override
        public NativeBarcodeCaptureSession getSession() {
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
        public void addListenerAsync(NativeBarcodeCaptureListener listener) {
            listeners.add(listener);
        }
    }
}
