/*
 * Bridges a native barcode sequence object into Java. The abstract class lists the operations on a
 * sequence, and CppProxy implements each one by passing its stored native handle and the arguments
 * to a matching private native method, so the Java object keeps no sequence data of its own. The
 * static create builds a sequence from a native context and settings. Listeners are added and
 * removed by object, and settings are applied through a call that returns a future rather than a
 * plain result.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequence
{
    public abstract void addListenerAsync(NativeBarcodeSequenceListener listener);
    /**
     * Unlike the other calls here, this one hands back a NativeWrappedFuture, so the caller
     * receives a handle on the pending outcome of applying the settings instead of nothing.
     */
    public abstract NativeWrappedFuture applySettingsWrapped(NativeBarcodeSequenceSettings settings);
    public abstract NativeDataCaptureMode asDataCaptureMode();
    public abstract NativeDataCaptureContext getContext();
    public abstract NativeBarcodeSequenceSession getSession();
    /**
     * Returns the settings currently used by the barcode sequence.
     */
    public abstract NativeBarcodeSequenceSettings getSettings();
    /**
     * The methods ending in Async return void, so the caller gets no result or completion signal
     * from the call itself.
     */
    public abstract void initializeAsync();
    public abstract boolean isEnabled();
    public abstract void pauseAsync();
    public abstract void removeListenerAsync(NativeBarcodeSequenceListener listener);
    public abstract void setAssociateSequencedTrackedBarcodeAsync(NativeSequencedTrackedBarcode sequencedTrackedBarcode, boolean shouldAssociate);
    public abstract void setEnabled(boolean enabled);
    public abstract void startAsync();
    public abstract void stopAsync();

    /**
     * Static native factory; it is the only way shown to obtain a sequence, since CppProxy cannot
     * be constructed from other Java code.
     */
    public static native NativeBarcodeSequence create(NativeDataCaptureContext context, NativeBarcodeSequenceSettings settings);

    /**
     * Final, with a private constructor, so instances can be made only inside this class or from
     * native code.
     */
    public static final class CppProxy extends NativeBarcodeSequence
    {
        /**
         * Raw handle to the native object, passed as the first argument of every native_ call; it
         * is fixed for the proxy's lifetime.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Rejects a zero handle with a RuntimeException before anything is stored, so a proxy
         * never wraps a zero handle, then registers itself with its handle in NativeObjectManager.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and keyed only by the handle, so it can be called without a live proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);
        public void addListenerAsync(NativeBarcodeSequenceListener listener)
        {
            native_addListenerAsync(this.nativeRef, listener);
        }
        private native void native_addListenerAsync(long nativeRef, NativeBarcodeSequenceListener listener);

        public NativeWrappedFuture applySettingsWrapped(NativeBarcodeSequenceSettings settings)
        {
            return native_applySettingsWrapped(this.nativeRef, settings);
        }
        private native NativeWrappedFuture native_applySettingsWrapped(long nativeRef, NativeBarcodeSequenceSettings settings);

        public NativeDataCaptureMode asDataCaptureMode()
        {
            return native_asDataCaptureMode(this.nativeRef);
        }
        private native NativeDataCaptureMode native_asDataCaptureMode(long nativeRef);

        public NativeDataCaptureContext getContext()
        {
            return native_getContext(this.nativeRef);
        }
        private native NativeDataCaptureContext native_getContext(long nativeRef);

        public NativeBarcodeSequenceSession getSession()
        {
            return native_getSession(this.nativeRef);
        }
        private native NativeBarcodeSequenceSession native_getSession(long nativeRef);

        /**
         * Returns the settings currently used by the barcode sequence.
         */
        public NativeBarcodeSequenceSettings getSettings()
        {
            return native_getSettings(this.nativeRef);
        }
        /**
         * Returns the settings currently used by the barcode sequence.
         */
        private native NativeBarcodeSequenceSettings native_getSettings(long nativeRef);

        public void initializeAsync()
        {
            native_initializeAsync(this.nativeRef);
        }
        private native void native_initializeAsync(long nativeRef);

        public boolean isEnabled()
        {
            return native_isEnabled(this.nativeRef);
        }
        private native boolean native_isEnabled(long nativeRef);

        public void pauseAsync()
        {
            native_pauseAsync(this.nativeRef);
        }
        private native void native_pauseAsync(long nativeRef);

        public void removeListenerAsync(NativeBarcodeSequenceListener listener)
        {
            native_removeListenerAsync(this.nativeRef, listener);
        }
        private native void native_removeListenerAsync(long nativeRef, NativeBarcodeSequenceListener listener);

        /**
         * Passes both the tracked barcode and the flag through unchanged; whether the barcode is
         * associated or dissociated is decided by shouldAssociate.
         */
        public void setAssociateSequencedTrackedBarcodeAsync(NativeSequencedTrackedBarcode sequencedTrackedBarcode, boolean shouldAssociate)
        {
            native_setAssociateSequencedTrackedBarcodeAsync(this.nativeRef, sequencedTrackedBarcode, shouldAssociate);
        }
        private native void native_setAssociateSequencedTrackedBarcodeAsync(long nativeRef, NativeSequencedTrackedBarcode sequencedTrackedBarcode, boolean shouldAssociate);

        public void setEnabled(boolean enabled)
        {
            native_setEnabled(this.nativeRef, enabled);
        }
        private native void native_setEnabled(long nativeRef, boolean enabled);

        public void startAsync()
        {
            native_startAsync(this.nativeRef);
        }
        private native void native_startAsync(long nativeRef);

        public void stopAsync()
        {
            native_stopAsync(this.nativeRef);
        }
        private native void native_stopAsync(long nativeRef);
    }
}
