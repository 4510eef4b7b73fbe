/*
 * Wraps a native delegate in a Java proxy. The proxy keeps its non-zero handle and registers
 * itself with NativeObjectManager. nativeDestroy takes a handle by value.
 */
package com.belritra.datacapture.barcode.spark.internal.module.ui;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeSmartScanSelectionOverlayDelegate {

    public static final class CppProxy extends NativeSmartScanSelectionOverlayDelegate
    {
        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            new AtomicBoolean(false);
            // A zero handle is refused before any field is set, so every proxy that gets built
            // carries a non-zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
