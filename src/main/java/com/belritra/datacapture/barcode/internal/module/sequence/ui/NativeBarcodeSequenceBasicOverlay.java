/*
 * Wraps a native basic overlay built from a native barcode sequence and converts it to the generic
 * data-capture overlay type through asDataCaptureOverlay. The nested CppProxy stores the native
 * handle and forwards that conversion to a private native method along with the handle.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequenceBasicOverlay {

    public abstract NativeDataCaptureOverlay asDataCaptureOverlay();

    public static native NativeBarcodeSequenceBasicOverlay create(NativeBarcodeSequence sequence);

    public static final class CppProxy extends NativeBarcodeSequenceBasicOverlay
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // With nativeRef 0 the constructor throws before it assigns or registers anything, so
            // a constructed proxy never forwards a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public NativeDataCaptureOverlay asDataCaptureOverlay()
        {
            return native_asDataCaptureOverlay(this.nativeRef);
        }

        private native NativeDataCaptureOverlay native_asDataCaptureOverlay(long nativeRef);
    }
}
