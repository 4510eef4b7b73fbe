/*
 * Java face of a native tracked tray in sequence mode. It exposes a direction and a point, the
 * location midpoints, the order on a shelf, a track id, and the visible barcode locations as lists
 * of Points. The nested CppProxy keeps a single non-zero native handle and forwards each accessor
 * to a private JNI method with that handle. The proxy registers itself with NativeObjectManager on
 * construction, and every result is produced by the native side.
 */
package com.belritra.datacapture.barcode.sequence.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeSequencedTrackedTray {
    abstract public Point getDirection();
    abstract public ArrayList<Point> getLocationMidpoints();
    abstract public int getOrderOnShelf();
    abstract public Point getPoint();
    abstract public int getTrackId();
    abstract public ArrayList<Point> getVisibleBarcodeLocations();

    /**
     * The constructor is private, so proxies are created only inside this class or by native code.
     */
    public static final class CppProxy extends NativeSequencedTrackedTray
    {
        /**
         * Final and never zero once construction succeeds.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle with a RuntimeException, so registration is never reached with
            // one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Takes only a handle, so the native object can be destroyed without a proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override
        public Point getDirection()
        {
            return native_getDirection(this.nativeRef);
        }
        private native Point native_getDirection(long _nativeRef);

        @Override
        public ArrayList<Point> getLocationMidpoints()
        {
            // The returned list comes straight from the native call; this proxy stores nothing
            // between calls.
            return native_getLocationMidpoints(this.nativeRef);
        }
        private native ArrayList<Point> native_getLocationMidpoints(long _nativeRef);

        @Override
        public int getOrderOnShelf()
        {
            return native_getOrderOnShelf(this.nativeRef);
        }
        private native int native_getOrderOnShelf(long _nativeRef);

        @Override
        public Point getPoint()
        {
            return native_getPoint(this.nativeRef);
        }
        private native Point native_getPoint(long _nativeRef);

        @Override
        public int getTrackId()
        {
            return native_getTrackId(this.nativeRef);
        }
        private native int native_getTrackId(long _nativeRef);

        @Override
        public ArrayList<Point> getVisibleBarcodeLocations()
        {
            // Forwards each call to native code like the other accessors, so the list is fetched
            // again on every call.
            return native_getVisibleBarcodeLocations(this.nativeRef);
        }
        private native ArrayList<Point> native_getVisibleBarcodeLocations(long _nativeRef);
    }
}
