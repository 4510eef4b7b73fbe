/*
 * Declares a natively implemented store of scanned items. The static native create call takes a
 * NativeScanItemDefinitionRepository and returns the store. Every query goes through CppProxy,
 * which passes its native handle to a matching private native method and returns the result
 * unchanged. Items can be listed in three ways, fetched by NativeScannedItemIdentifier, or reached
 * through the NativeScannedComponentRepository that getComponentRepository returns.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeScannedItemRepository {
    /**
     * The definition repository is the only input, so it has to exist first, for example from
     * NativeScanItemDefinitionRepository.create.
     */
    public static native NativeScannedItemRepository create(NativeScanItemDefinitionRepository definitionRepository);

    public abstract ArrayList<NativeScannedItem> getAll();

    public abstract ArrayList<NativeScannedItem> getAllNew();

    public abstract ArrayList<NativeScannedItem> getAllNewOnlyLocalized();

    public abstract NativeScannedComponentRepository getComponentRepository();

    public abstract NativeScannedItem getScannedItemById(NativeScannedItemIdentifier identifier);

    public static final class CppProxy extends NativeScannedItemRepository
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle raises a RuntimeException before any field is set. An accepted handle is
         * passed to NativeObjectManager.register together with this proxy.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public ArrayList<NativeScannedItem> getAll()
        {
            return native_getAll(this.nativeRef);
        }
        private native ArrayList<NativeScannedItem> native_getAll(long _nativeRef);

        @Override
        public ArrayList<NativeScannedItem> getAllNew()
        {
            return native_getAllNew(this.nativeRef);
        }
        private native ArrayList<NativeScannedItem> native_getAllNew(long _nativeRef);

        @Override
        public ArrayList<NativeScannedItem> getAllNewOnlyLocalized()
        {
            return native_getAllNewOnlyLocalized(this.nativeRef);
        }
        private native ArrayList<NativeScannedItem> native_getAllNewOnlyLocalized(long _nativeRef);

        @Override
        public NativeScannedComponentRepository getComponentRepository()
        {
            return native_getComponentRepository(this.nativeRef);
        }
        private native NativeScannedComponentRepository native_getComponentRepository(long _nativeRef);

        @Override
        public NativeScannedItem getScannedItemById(NativeScannedItemIdentifier m_identifier)
        {
            return native_getScannedItemById(this.nativeRef, m_identifier);
        }
        private native NativeScannedItem native_getScannedItemById(long _nativeRef, NativeScannedItemIdentifier m_identifier);
    }
}
