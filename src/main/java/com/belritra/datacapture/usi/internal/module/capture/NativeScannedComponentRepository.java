/*
 * Declares a lookup service over scanned components that is implemented in native code. Given a
 * NativeScannedComponentIdentifier, a caller can fetch the component itself, a NativeScannedItem,
 * or a NativeAbstractStructuredAppendData. CppProxy answers each call by passing its native handle
 * and the identifier to a private native method, returning the result as is. It has no static
 * create method; NativeScannedItemRepository.getComponentRepository returns one.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeAbstractStructuredAppendData;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeScannedComponentRepository {

    public abstract NativeScannedComponent getComponentByIdentifier(NativeScannedComponentIdentifier identifier);

    public abstract NativeScannedItem getScannedItemComponentByIdentifier(NativeScannedComponentIdentifier identifier);

    public abstract NativeAbstractStructuredAppendData getStructuredAppendForComponentId(NativeScannedComponentIdentifier identifier);

    public static final class CppProxy extends NativeScannedComponentRepository
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so callable only from this class or through JNI or reflection. A zero handle is
         * refused with a RuntimeException, so every proxy holds a nonzero handle, which it then
         * registers with NativeObjectManager together with itself.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeScannedComponent getComponentByIdentifier(NativeScannedComponentIdentifier m_identifier)
        {
            return native_getComponentByIdentifier(this.nativeRef, m_identifier);
        }
        private native NativeScannedComponent native_getComponentByIdentifier(long _nativeRef, NativeScannedComponentIdentifier m_identifier);

        @Override
        public NativeScannedItem getScannedItemComponentByIdentifier(NativeScannedComponentIdentifier m_identifier)
        {
            return native_getScannedItemComponentByIdentifier(this.nativeRef, m_identifier);
        }
        private native NativeScannedItem native_getScannedItemComponentByIdentifier(long _nativeRef, NativeScannedComponentIdentifier m_identifier);

        @Override
        public NativeAbstractStructuredAppendData getStructuredAppendForComponentId(NativeScannedComponentIdentifier m_identifier)
        {
            return native_getStructuredAppendForComponentId(this.nativeRef, m_identifier);
        }
        private native NativeAbstractStructuredAppendData native_getStructuredAppendForComponentId(long _nativeRef, NativeScannedComponentIdentifier m_identifier);
    }
}
