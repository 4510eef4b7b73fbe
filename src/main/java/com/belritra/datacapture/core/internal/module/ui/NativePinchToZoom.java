/*
 * Java side of a native pinch-to-zoom gesture. The abstract methods form the API, and CppProxy
 * forwards each call through JNI along with its stored native handle. Instances come from the
 * native create method, which wraps a native pointer in a proxy that is registered with
 * NativeObjectManager. Callers can trigger zoom programmatically, attach gesture listeners, view
 * the object as a zoom gesture, and serialize its state to JSON.
 */
package com.belritra.datacapture.core.internal.module.ui;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativePinchToZoom {
    public abstract NativeZoomGesture asZoomGesture();

    public abstract void addListener(NativeZoomGestureListener listener);

    public abstract String toJson();

    public abstract void triggerZoomIn();

    public abstract void triggerZoomOut();

    public static native NativePinchToZoom create();

    public static final class CppProxy extends NativePinchToZoom
    {
        /**
         * Opaque native pointer passed to every native_ method; it is fixed for the proxy's whole
         * life.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so proxies are built only inside this class or by native code through JNI.
         */
        private CppProxy(long nativeRef)
        {
            // A zero handle means there is no native object, so construction fails instead of
            // producing a proxy whose every call would pass zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Registers the proxy together with its handle so NativeObjectManager can associate
            // the Java object with the native one.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and handle-based, so it can be invoked with just the pointer and no proxy
         * instance.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeZoomGesture asZoomGesture()
        {
            return native_asZoomGesture(this.nativeRef);
        }
        private native NativeZoomGesture native_asZoomGesture(long nativeRef);

        @Override
        public void addListener(NativeZoomGestureListener listener)
        {
            native_addListener(this.nativeRef, listener);
        }
        private native void native_addListener(long nativeRef, NativeZoomGestureListener listener);

        @Override
        public String toJson()
        {
            return native_toJson(this.nativeRef);
        }
        private native String native_toJson(long nativeRef);

        @Override
        public void triggerZoomIn()
        {
            native_triggerZoomIn(this.nativeRef);
        }
        private native void native_triggerZoomIn(long nativeRef);

        @Override
        public void triggerZoomOut()
        {
            native_triggerZoomOut(this.nativeRef);
        }
        private native void native_triggerZoomOut(long nativeRef);
    }
}
