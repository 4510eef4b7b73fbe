/*
 * Two static native methods that build a NativeScanComponentLocation from either a rectangle or a
 * location type. CppProxy wraps a native handle and registers itself with NativeObjectManager
 * under it.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.core.common.geometry.Rect;
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeScanComponentLocationFactory {
    public static native NativeScanComponentLocation createWithRect(Rect rect);

    public static native NativeScanComponentLocation createWithType(ScanLocationFieldLocationType scanLocationFieldLocationType);

    public static final class CppProxy extends NativeScanComponentLocationFactory {
        private final long nativeRef;

        /**
         * A zero handle is refused before registering, so the proxy never holds one.
         */
        private CppProxy(long nativeRef2) {
            new AtomicBoolean(false);
            if (nativeRef2 != 0) {
                this.nativeRef = nativeRef2;
                NativeObjectManager.register(this, nativeRef2);
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public static native void nativeDestroy(long nativeRef2);
    }
}
