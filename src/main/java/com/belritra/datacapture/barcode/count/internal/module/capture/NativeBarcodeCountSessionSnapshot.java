/*
 * Exposes a read-only snapshot of a barcode count session whose data lives in native code. The
 * static from method builds one from a NativeBarcodeCountSession. CppProxy is the subclass whose
 * getters pass its stored native handle to a matching JNI method and return that result unchanged.
 */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeCountSessionSnapshot {

    public abstract ArrayList<NativeBarcode> getRecognizedBarcodes();

    public abstract ArrayList<NativeBarcode> getAdditionalBarcodes();

    public abstract ArrayList<NativeCluster> getClusters();

    public abstract long getFrameSequenceId();

    public abstract String toJson();

    /**
     * Declared only; the snapshot object is produced by the native library.
     */
    public static native NativeBarcodeCountSessionSnapshot from(
        NativeBarcodeCountSession session
    );

    public static final class CppProxy extends NativeBarcodeCountSessionSnapshot
    {
        /**
         * Handle to the native snapshot, fixed in the constructor and passed to every native
         * getter.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before anything is stored, so no proxy exists with a zero
            // handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and keyed by the raw handle, so it can run without a proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        /**
         * Each native getter takes the handle explicitly; the overrides below supply
         * this.nativeRef.
         */
        private native ArrayList<NativeBarcode> native_getRecognizedBarcodes(long _nativeRef);

        private native ArrayList<NativeBarcode> native_getAdditionalBarcodes(long _nativeRef);

        private native ArrayList<NativeCluster> native_getClusters(long _nativeRef);

        private native long native_getFrameSequenceId(long _nativeRef);

        private native String native_toJson(long _nativeRef);

        @Override
        public ArrayList<NativeBarcode> getRecognizedBarcodes()
        {
            // Nothing is cached here, so every call crosses into native code again.
            return native_getRecognizedBarcodes(this.nativeRef);
        }

        @Override
        public ArrayList<NativeBarcode> getAdditionalBarcodes()
        {
            return native_getAdditionalBarcodes(this.nativeRef);
        }

        @Override
        public ArrayList<NativeCluster> getClusters()
        {
            return native_getClusters(this.nativeRef);
        }

        @Override
        public long getFrameSequenceId()
        {
            return native_getFrameSequenceId(this.nativeRef);
        }

        @Override
        public String toJson()
        {
            return native_toJson(this.nativeRef);
        }
    }
}
