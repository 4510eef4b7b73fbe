/*
 * Java side of a native HTTPS bridge: a static native hook hands over the factory used to build
 * sessions, and a proxy wraps a native handle registered with NativeObjectManager.
 */
package com.belritra.internal.sdk.bar.https;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
abstract public class NativeHttps {

    public static native void setFactory(NativeHttpsSessionFactory sessionFactory);

    public static final class CppProxy extends NativeHttps {

        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected here, so every constructed proxy holds a nonzero native
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

    }
}
