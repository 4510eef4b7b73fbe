// Stand-in for the native engine's barcode capture. For each frame its data capture context hands
// it, it recognizes the barcodes in front of the camera that its settings let through and keeps
// them in its session as the frame's newly recognized barcodes.
package com.belritra.datacapture.barcode.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeCapture {

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract NativeBarcodeCaptureSession getSession();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public static NativeBarcodeCapture create(NativeBarcodeCaptureSettings settings) {
        return new Engine(settings);
    }

    private static final class Engine extends NativeBarcodeCapture {

        private final NativeBarcodeCaptureSettings settings;
        private final NativeBarcodeCaptureSession session = new NativeBarcodeCaptureSession();
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                session.update(settings.recognize(frame));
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
    }
}
