/*
 * Exposes one session of a native barcode sequence to Java. The getters report barcodes and trays
 * that were added, updated or removed, plus a map of sequenced tracked barcodes keyed by Integer;
 * reset and toJson act on the same native session. CppProxy implements every method by calling a
 * private native method with its stored handle, so nothing is cached on the Java side.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode;
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequenceSession
{
    public abstract ArrayList<NativeSequencedTrackedBarcode> getAddedSequencedTrackedBarcodes();
    public abstract ArrayList<NativeSequencedTrackedTray> getAddedTrackedTrays();
    /**
     * Removed barcodes are reported as Integer values rather than objects, unlike the added and
     * updated lists, which carry the barcode objects.
     */
    public abstract ArrayList<Integer> getRemovedSequencedTrackedBarcodes();
    public abstract ArrayList<Integer> getRemovedTrackedTrays();
    /**
     * Returns sequenced tracked barcodes in a map keyed by Integer instead of a list.
     */
    public abstract HashMap<Integer, NativeSequencedTrackedBarcode> getSequencedTrackedBarcodes();
    public abstract ArrayList<NativeSequencedTrackedBarcode> getUpdatedSequencedTrackedBarcodes();
    public abstract ArrayList<NativeSequencedTrackedTray> getUpdatedTrackedTrays();
    public abstract void reset();
    public abstract String toJson();


    /**
     * Same proxy pattern as the other native wrappers: a final class with a private constructor,
     * one handle, and one private native method per public method.
     */
    public static final class CppProxy extends NativeBarcodeSequenceSession
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle throws a RuntimeException, so every constructed proxy holds a nonzero
         * handle, which is then registered with NativeObjectManager.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Takes the handle directly rather than using an instance, so it needs no proxy object to
         * be called.
         */
        public static native void nativeDestroy(long nativeRef);

        public ArrayList<NativeSequencedTrackedBarcode> getAddedSequencedTrackedBarcodes()
        {
            return native_getAddedSequencedTrackedBarcodes(this.nativeRef);
        }
        private native ArrayList<NativeSequencedTrackedBarcode> native_getAddedSequencedTrackedBarcodes(long nativeRef);

        public ArrayList<NativeSequencedTrackedTray> getAddedTrackedTrays()
        {
            return native_getAddedTrackedTrays(this.nativeRef);
        }
        private native ArrayList<NativeSequencedTrackedTray> native_getAddedTrackedTrays(long nativeRef);

        public ArrayList<Integer> getRemovedSequencedTrackedBarcodes()
        {
            return native_getRemovedSequencedTrackedBarcodes(this.nativeRef);
        }
        private native ArrayList<Integer> native_getRemovedSequencedTrackedBarcodes(long nativeRef);

        public ArrayList<Integer> getRemovedTrackedTrays()
        {
            return native_getRemovedTrackedTrays(this.nativeRef);
        }
        private native ArrayList<Integer> native_getRemovedTrackedTrays(long nativeRef);

        public HashMap<Integer, NativeSequencedTrackedBarcode> getSequencedTrackedBarcodes()
        {
            return native_getSequencedTrackedBarcodes(this.nativeRef);
        }
        private native HashMap<Integer, NativeSequencedTrackedBarcode> native_getSequencedTrackedBarcodes(long nativeRef);

        public ArrayList<NativeSequencedTrackedBarcode> getUpdatedSequencedTrackedBarcodes()
        {
            return native_getUpdatedSequencedTrackedBarcodes(this.nativeRef);
        }
        private native ArrayList<NativeSequencedTrackedBarcode> native_getUpdatedSequencedTrackedBarcodes(long nativeRef);

        public ArrayList<NativeSequencedTrackedTray> getUpdatedTrackedTrays()
        {
            return native_getUpdatedTrackedTrays(this.nativeRef);
        }
        private native ArrayList<NativeSequencedTrackedTray> native_getUpdatedTrackedTrays(long nativeRef);

        public void reset()
        {
            // Runs on the native session; what the getters return afterwards depends on the native
            // state, not on anything held in this object.
            native_reset(this.nativeRef);
        }
        private native void native_reset(long nativeRef);

        public String toJson()
        {
            return native_toJson(this.nativeRef);
        }
        private native String native_toJson(long nativeRef);
    }
}
