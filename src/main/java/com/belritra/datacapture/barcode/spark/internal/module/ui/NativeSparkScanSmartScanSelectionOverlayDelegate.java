/*
 * Exposes a native selection-overlay delegate to Java. The static create builds one from a
 * NativeSparkScan in native code. CppProxy forwards asBase and each setter to a private native
 * method, passing its stored handle first. The three setters set the brushes for the candidate,
 * error and selected states, and asBase returns a NativeSmartScanSelectionOverlayDelegate obtained
 * from native code.
 */
package com.belritra.datacapture.barcode.spark.internal.module.ui;

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeSparkScanSmartScanSelectionOverlayDelegate {

    public abstract NativeSmartScanSelectionOverlayDelegate asBase();

    public abstract void setCandidateBrush(NativeBrush candidateBrush);

    public abstract void setErrorBrush(NativeBrush errorBrush);

    public abstract void setSelectedBrush(NativeBrush selectedBrush);

    /**
     * Static native factory: the object returned is whatever subclass the native side builds for
     * the given NativeSparkScan.
     */
    public native static NativeSparkScanSmartScanSelectionOverlayDelegate create(final NativeSparkScan sparkScan);

    public static final class CppProxy extends NativeSparkScanSmartScanSelectionOverlayDelegate
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle, since every forwarding method passes nativeRef to native code
            // without checking it again.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Registration happens only after the handle has been checked and stored.
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public NativeSmartScanSelectionOverlayDelegate asBase()
        {
            return native_asBase(nativeRef);
        }
        private native NativeSmartScanSelectionOverlayDelegate native_asBase(long _nativeRef);

        @Override
        public void setCandidateBrush(NativeBrush candidateBrush)
        {
            // The brush goes to native code as is; Java does not check it for null.
            native_setCandidateBrush(nativeRef, candidateBrush);
        }
        private native void native_setCandidateBrush(long _nativeRef, NativeBrush candidateBrush);

        @Override
        public void setErrorBrush(NativeBrush errorBrush)
        {
            native_setErrorBrush(nativeRef, errorBrush);
        }
        private native void native_setErrorBrush(long _nativeRef, NativeBrush errorBrush);

        @Override
        public void setSelectedBrush(NativeBrush selectedBrush)
        {
            native_setSelectedBrush(nativeRef, selectedBrush);
        }
        private native void native_setSelectedBrush(long _nativeRef, NativeBrush selectedBrush);

        public static native void nativeDestroy(long nativeRef);
    }
}
