/*
 * Exposes one static native function, toJson, which turns a NativeScannedItem into a String. Its
 * CppProxy has no instance methods, only the zero-handle check, registration and a static
 * nativeDestroy.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeScannedItemSerializer {
    /**
     * Static, so calling it needs no proxy instance.
     */
    public static native String toJson(NativeScannedItem item);

    public static final class CppProxy extends NativeScannedItemSerializer
    {
        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            new AtomicBoolean(false);
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

    }
}
