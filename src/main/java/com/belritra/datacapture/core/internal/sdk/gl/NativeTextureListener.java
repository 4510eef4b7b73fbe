/*
 * Receives rendered frames as a texture id, a size and a timestamp, and can be told to release its
 * resources. The nested proxy forwards both calls to a native object, passing the handle it was
 * built with on every call.
 */
package com.belritra.datacapture.core.internal.sdk.gl;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeTextureListener {

    public abstract void onFrame(int textureId, int width, int height, long timestamp);

    public abstract void releaseResources();


    public static final class CppProxy extends NativeTextureListener
    {
        private final long nativeRef;
        private final AtomicBoolean released = new AtomicBoolean(false);

        /**
         * Rejects a zero handle, so every proxy holds a nonzero reference. It then registers
         * itself with NativeObjectManager together with that handle.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
        /**
         * Forwards the frame arguments unchanged to native code, along with this proxy's handle.
         */
        public void onFrame(int textureId, int width, int height, long timestamp)
        {
            native_onFrame(this.nativeRef, textureId, width, height, timestamp);
        }
        private native void native_onFrame(long _nativeRef, int textureId, int width, int height, long timestamp);
        /**
         * Passes only the handle, so any cleanup happens on the native side.
         */
        public void releaseResources()
        {
            native_releaseResources(this.nativeRef);
        }
        private native void native_releaseResources(long _nativeRef);
    }
}
