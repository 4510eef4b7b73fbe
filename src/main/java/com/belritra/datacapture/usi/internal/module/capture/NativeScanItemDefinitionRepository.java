/*
 * Declares the Java face of a scan item definition store whose logic runs in native code reached
 * through JNI. The static native create call returns the store. Callers then use the abstract
 * methods, which CppProxy implements by passing its stored native handle and the arguments to a
 * matching private native method, returning the result unchanged. Definitions can be added with a
 * NativeOnScanListener, looked up or removed by NativeScanItemIdentifier, listed, or cleared.
 * createItemFromComponents builds a definition from a list of component definitions. No Java field
 * here holds items; all state sits behind the handle.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeScanItemDefinitionRepository {
    public static native NativeScanItemDefinitionRepository create();

    public abstract boolean addItem(NativeScanItemDefinition definition, NativeOnScanListener listener);

    public abstract void clear();

    public abstract NativeScanItemDefinition createItemFromComponents(ArrayList<NativeScanComponentDefinition> components);

    public abstract ArrayList<NativeScanItemDefinition> getAllScanItems();

    public abstract NativeScanItemDefinition getScanItemById(NativeScanItemIdentifier identifier);

    public abstract boolean removeScanItemById(NativeScanItemIdentifier identifier);

    /**
     * Every public method goes through the one stored handle, so all calls on a proxy act on the
     * same native object.
     */
    public static final class CppProxy extends NativeScanItemDefinitionRepository
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Being private, the constructor can be called only from this class or through JNI or
         * reflection. It rejects a zero handle with a RuntimeException before any field is set, so
         * a built proxy always holds a nonzero handle.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and taking only the handle, so no live proxy instance is needed to call it.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override
        public boolean addItem(NativeScanItemDefinition m_itemDefinition, NativeOnScanListener m_listener)
        {
            return native_addItem(this.nativeRef, m_itemDefinition, m_listener);
        }
        private native boolean native_addItem(long _nativeRef, NativeScanItemDefinition m_itemDefinition, NativeOnScanListener m_listener);

        @Override
        public void clear()
        {
            native_clear(this.nativeRef);
        }
        private native void native_clear(long _nativeRef);

        @Override
        public NativeScanItemDefinition createItemFromComponents(ArrayList<NativeScanComponentDefinition> m_components)
        {
            return native_createItemFromComponents(this.nativeRef, m_components);
        }
        private native NativeScanItemDefinition native_createItemFromComponents(long _nativeRef, ArrayList<NativeScanComponentDefinition> m_components);

        @Override
        public ArrayList<NativeScanItemDefinition> getAllScanItems()
        {
            return native_getAllScanItems(this.nativeRef);
        }
        private native ArrayList<NativeScanItemDefinition> native_getAllScanItems(long _nativeRef);

        @Override
        public NativeScanItemDefinition getScanItemById(NativeScanItemIdentifier m_identifier)
        {
            return native_getScanItemById(this.nativeRef, m_identifier);
        }
        private native NativeScanItemDefinition native_getScanItemById(long _nativeRef, NativeScanItemIdentifier m_identifier);

        @Override
        public boolean removeScanItemById(NativeScanItemIdentifier m_identifier)
        {
            return native_removeScanItemById(this.nativeRef, m_identifier);
        }
        private native boolean native_removeScanItemById(long _nativeRef, NativeScanItemIdentifier m_identifier);
    }
}
