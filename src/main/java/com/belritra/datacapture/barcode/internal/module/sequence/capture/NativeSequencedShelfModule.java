/*
 * Exposes a sequenced shelf module as a list of sequenced trays, fetched from native code by
 * CppProxy with its stored handle on every call to getTrays.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeSequencedShelfModule
{

    public abstract ArrayList<NativeSequencedTray> getTrays();


    public static final class CppProxy extends NativeSequencedShelfModule
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws a RuntimeException before registration with
            // NativeObjectManager, so a proxy always wraps a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public ArrayList<NativeSequencedTray> getTrays()
        {
            return native_getTrays(this.nativeRef);
        }
        private native ArrayList<NativeSequencedTray> native_getTrays(long nativeRef);
    }
}
