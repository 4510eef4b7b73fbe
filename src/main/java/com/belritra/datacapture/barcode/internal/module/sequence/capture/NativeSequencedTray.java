/*
 * Exposes a sequenced tray: its barcodes in a list and its order on the shelf. With
 * NativeSequencedShelfModule and NativeSequencedBarcode it forms a chain from shelf module to
 * trays to barcodes, each level read from native code through a CppProxy.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeSequencedTray
{
    public abstract ArrayList<NativeSequencedBarcode> getBarcodes();
    public abstract int getOrderOnShelf();


    public static final class CppProxy extends NativeSequencedTray
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected with a RuntimeException, so registration with
            // NativeObjectManager only happens for a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public ArrayList<NativeSequencedBarcode> getBarcodes()
        {
            return native_getBarcodes(this.nativeRef);
        }
        private native ArrayList<NativeSequencedBarcode> native_getBarcodes(long nativeRef);

        public int getOrderOnShelf()
        {
            return native_getOrderOnShelf(this.nativeRef);
        }
        private native int native_getOrderOnShelf(long nativeRef);
    }
}
