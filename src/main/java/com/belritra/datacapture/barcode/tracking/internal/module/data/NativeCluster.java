/*
 * Gives Java read access to a native barcode cluster. Each getter on CppProxy calls a matching
 * private native method with the stored handle and returns its result unchanged. Nothing is
 * cached, so every call reaches native code. The cluster reports its barcodes, an integer
 * identifier, two Quadrilateral locations, a ClusterExpectationStatus and a UTF-8 string.
 */
package com.belritra.datacapture.barcode.tracking.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.data.ClusterExpectationStatus;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeCluster {

    public abstract ArrayList<NativeBarcode> getBarcodes();

    public abstract int getIdentifier();

    public abstract Quadrilateral getLocation();

    public abstract Quadrilateral getLocationIgnoringLicense();

    public abstract ClusterExpectationStatus getExpectationStatus();

    public abstract String getUtf8String();

    public static final class CppProxy extends NativeCluster
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws RuntimeException before registration, so no proxy exists with a
            // zero native handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public ArrayList<NativeBarcode> getBarcodes()
        {
            return native_getBarcodes(nativeRef);
        }
        private native ArrayList<NativeBarcode> native_getBarcodes(long _nativeRef);

        @Override
        public int getIdentifier()
        {
            return native_getIdentifier(nativeRef);
        }
        private native int native_getIdentifier(long _nativeRef);

        @Override
        public Quadrilateral getLocation()
        {
            return native_getLocation(nativeRef);
        }
        private native Quadrilateral native_getLocation(long _nativeRef);

        @Override
        public Quadrilateral getLocationIgnoringLicense()
        {
            return native_getLocationIgnoringLicense(nativeRef);
        }
        private native Quadrilateral native_getLocationIgnoringLicense(long _nativeRef);

        @Override
        public ClusterExpectationStatus getExpectationStatus()
        {
            // The status comes from native code, for example NOT_EVALUATED, MATCHES or DEVIATES.
            return native_getExpectationStatus(nativeRef);
        }
        private native ClusterExpectationStatus native_getExpectationStatus(long _nativeRef);

        @Override
        public String getUtf8String()
        {
            return native_getUtf8String(nativeRef);
        }
        private native String native_getUtf8String(long _nativeRef);

        /**
         * Static and keyed only by the handle, so it can be called without a live proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
