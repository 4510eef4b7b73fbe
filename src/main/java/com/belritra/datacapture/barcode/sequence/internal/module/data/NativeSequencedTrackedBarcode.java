/*
 * Java face of a native tracked barcode in sequence mode. The abstract class lists read-only
 * accessors for the barcode, identifier, two locations, order on a tray, UTF-8 text and JSON. The
 * nested CppProxy implements each accessor by passing its stored native handle to a matching JNI
 * method. A proxy is bound to one handle for its whole life and registered with
 * NativeObjectManager when constructed. Its only fields are the handle and a flag, so every value
 * comes from a fresh call into native code.
 */
package com.belritra.datacapture.barcode.sequence.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeSequencedTrackedBarcode {
    abstract public NativeBarcode getBarcode();
    abstract public int getIdentifier();
    abstract public Quadrilateral getLocation();
    abstract public Quadrilateral getLocationIgnoringLicense();
    abstract public int getOrderOnTray();
    abstract public String getUtf8String();
    abstract public String toJson();

    /**
     * Its constructor is private, so instances can only be created from within this class or from
     * native code.
     */
    public static final class CppProxy extends NativeSequencedTrackedBarcode
    {
        /**
         * Final and checked to be non-zero, so every accessor passes the same non-zero handle.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Fails before registration, so no proxy is ever built around a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Runs last, after the handle has been validated and stored.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and keyed by the handle alone, so it can be called without a proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeBarcode getBarcode()
        {
            // Nothing is cached on the Java side; each call makes a new JNI call.
            return native_getBarcode(this.nativeRef);
        }
        private native NativeBarcode native_getBarcode(long _nativeRef);

        @Override
        public int getIdentifier()
        {
            return native_getIdentifier(this.nativeRef);
        }
        private native int native_getIdentifier(long _nativeRef);

        @Override
        public Quadrilateral getLocation()
        {
            return native_getLocation(this.nativeRef);
        }
        private native Quadrilateral native_getLocation(long _nativeRef);

        @Override
        public Quadrilateral getLocationIgnoringLicense()
        {
            // Backed by its own native method, separate from the one behind getLocation.
            return native_getLocationIgnoringLicense(this.nativeRef);
        }
        private native Quadrilateral native_getLocationIgnoringLicense(long _nativeRef);

        @Override
        public int getOrderOnTray()
        {
            return native_getOrderOnTray(this.nativeRef);
        }
        private native int native_getOrderOnTray(long _nativeRef);

        @Override
        public String getUtf8String()
        {
            return native_getUtf8String(this.nativeRef);
        }
        private native String native_getUtf8String(long _nativeRef);

        @Override
        public String toJson()
        {
            return native_toJson(this.nativeRef);
        }
        private native String native_toJson(long _nativeRef);
    }
}
