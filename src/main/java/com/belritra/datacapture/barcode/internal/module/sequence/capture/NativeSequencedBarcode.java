/*
 * Exposes a barcode together with its order on a tray, read from a native object through CppProxy,
 * which forwards both getters to private native methods using its stored handle.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeSequencedBarcode
{
    public abstract NativeBarcode getBarcode();
    public abstract int getOrderOnTray();


    public static final class CppProxy extends NativeSequencedBarcode
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Throws a RuntimeException on a zero handle, so a proxy is never built around a zero
            // handle; the handle is then registered with NativeObjectManager.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public NativeBarcode getBarcode()
        {
            return native_getBarcode(this.nativeRef);
        }
        private native NativeBarcode native_getBarcode(long nativeRef);

        public int getOrderOnTray()
        {
            return native_getOrderOnTray(this.nativeRef);
        }
        private native int native_getOrderOnTray(long nativeRef);
    }
}
