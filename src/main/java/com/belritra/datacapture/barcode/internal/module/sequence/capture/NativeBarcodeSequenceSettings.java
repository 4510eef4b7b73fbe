/*
 * Wraps native settings for a barcode sequence. They cover enabled symbologies and per-symbology
 * settings, a barcode filter, an idle timeout, shelf sequencing on or off with its orientation,
 * initial orders for shelves and trays, and named bool and int properties. Instances come from the
 * static create or fromJson natives, and CppProxy forwards every getter and setter to a private
 * native method with its stored handle, so each read returns whatever the native object holds at
 * that moment.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings;
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.datacapture.core.internal.module.capture.NativeShelfSequencingOrientation;
import com.belritra.datacapture.core.internal.sdk.engine.NativeProperty;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequenceSettings
{
    /**
     * Enable the given symbologies.
     */
    public abstract void enableSymbologies(HashSet<Symbology> symbologies);
    /**
     * Get the values of all the properties.
     */
    public abstract HashMap<String, ArrayList<NativeProperty>> getAllProperties();
    /**
     * Returns a boxed Boolean, so the result may be null; unboxing it straight into a boolean
     * would throw a NullPointerException in that case.
     */
    public abstract Boolean getBoolProperty(String name);
    public abstract HashSet<Symbology> getEnabledSymbologies();
    public abstract NativeBarcodeFilterSettings getFilterSettings();
    public abstract int getIdleTimeoutMs();
    /**
     * Initial order to be assigned to a shelf.
     */
    public abstract int getInitialOrderOnShelf();
    /**
     * Initial order to be assigned to a tray.
     */
    public abstract int getInitialOrderOnTray();
    /**
     * Like getBoolProperty, this returns a boxed value that may be null, so check it before
     * unboxing to int.
     */
    public abstract Integer getIntProperty(String name);
    public abstract NativeShelfSequencingOrientation getShelfSequencingOrientation();
    /**
     * Looked up per symbology; whether that symbology is enabled is read through
     * getEnabledSymbologies instead.
     */
    public abstract NativeSymbologySettings getSymbologySettings(Symbology symbology);
    /**
     * If shelf sequencing enabled.
     */
    public abstract boolean isShelfSequencingEnabled();
    /**
     * Bool and int properties are set by name with primitive values, while their getters return
     * boxed values.
     */
    public abstract void setBoolProperty(String name, boolean value);
    public abstract void setFilterSettings(NativeBarcodeFilterSettings filterSettings);
    /**
     * Nothing on the Java side checks the range; zero or negative values go to native code as
     * given.
     */
    public abstract void setIdleTimeoutMs(int idleTimeoutMs);
    public abstract void setInitialOrderOnShelf(int initialOrderOnShelf);
    public abstract void setInitialOrderOnTray(int initialOrderOnTray);
    public abstract void setIntProperty(String name, int value);
    public abstract void setShelfSequencingEnabled(boolean shelfSequencingEnabled);
    public abstract void setShelfSequencingOrientation(NativeShelfSequencingOrientation orientation);
    /**
     * Changes one symbology at a time, whereas enableSymbologies takes a whole set in one call.
     */
    public abstract void setSymbologyEnabled(Symbology symbology, boolean enabled);

    /**
     * Builds settings from a native JSON value; together with create, these are the only factories
     * shown, since the proxy constructor is private.
     */
    public static native NativeBarcodeSequenceSettings fromJson(NativeJsonValue json);
    public static native NativeBarcodeSequenceSettings create();

    /**
     * Final with a private constructor, so only code inside it or native code can create proxies.
     */
    public static final class CppProxy extends NativeBarcodeSequenceSettings
    {
        /**
         * Native handle used as the first argument of every forwarded call; it never changes after
         * construction.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Refuses a zero handle by throwing a RuntimeException, so a proxy always holds a nonzero
         * handle, and registers the proxy with that handle in NativeObjectManager.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static, so it is called with a bare handle and not through a proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);
        public void enableSymbologies(HashSet<Symbology> symbologies)
        {
            // The whole set is passed in one native call.
            native_enableSymbologies(this.nativeRef, symbologies);
        }
        private native void native_enableSymbologies(long nativeRef, HashSet<Symbology> symbologies);

        /**
         * Get the values of all the properties.
         */
        public HashMap<String, ArrayList<NativeProperty>> getAllProperties()
        {
            // Returns the properties grouped in a map from a string key to a list of
            // NativeProperty values.
            return native_getAllProperties(this.nativeRef);
        }
        /**
         * Get the values of all the properties.
         */
        private native HashMap<String, ArrayList<NativeProperty>> native_getAllProperties(long nativeRef);

        public Boolean getBoolProperty(String name)
        {
            // The name is passed through unchanged, so matching it to a property happens on the
            // native side.
            return native_getBoolProperty(this.nativeRef, name);
        }
        private native Boolean native_getBoolProperty(long nativeRef, String name);

        public HashSet<Symbology> getEnabledSymbologies()
        {
            return native_getEnabledSymbologies(this.nativeRef);
        }
        private native HashSet<Symbology> native_getEnabledSymbologies(long nativeRef);

        public NativeBarcodeFilterSettings getFilterSettings()
        {
            return native_getFilterSettings(this.nativeRef);
        }
        private native NativeBarcodeFilterSettings native_getFilterSettings(long nativeRef);

        public int getIdleTimeoutMs()
        {
            return native_getIdleTimeoutMs(this.nativeRef);
        }
        private native int native_getIdleTimeoutMs(long nativeRef);

        /**
         * Initial order to be assigned to a shelf.
         */
        public int getInitialOrderOnShelf()
        {
            return native_getInitialOrderOnShelf(this.nativeRef);
        }
        /**
         * Initial order to be assigned to a shelf.
         */
        private native int native_getInitialOrderOnShelf(long nativeRef);

        /**
         * Initial order to be assigned to a tray.
         */
        public int getInitialOrderOnTray()
        {
            return native_getInitialOrderOnTray(this.nativeRef);
        }
        /**
         * Initial order to be assigned to a tray.
         */
        private native int native_getInitialOrderOnTray(long nativeRef);

        public Integer getIntProperty(String name)
        {
            return native_getIntProperty(this.nativeRef, name);
        }
        private native Integer native_getIntProperty(long nativeRef, String name);

        public NativeShelfSequencingOrientation getShelfSequencingOrientation()
        {
            return native_getShelfSequencingOrientation(this.nativeRef);
        }
        private native NativeShelfSequencingOrientation native_getShelfSequencingOrientation(long nativeRef);

        public NativeSymbologySettings getSymbologySettings(Symbology symbology)
        {
            return native_getSymbologySettings(this.nativeRef, symbology);
        }
        private native NativeSymbologySettings native_getSymbologySettings(long nativeRef, Symbology symbology);

        /**
         * If shelf sequencing enabled.
         */
        public boolean isShelfSequencingEnabled()
        {
            return native_isShelfSequencingEnabled(this.nativeRef);
        }
        /**
         * If shelf sequencing enabled.
         */
        private native boolean native_isShelfSequencingEnabled(long nativeRef);

        public void setBoolProperty(String name, boolean value)
        {
            native_setBoolProperty(this.nativeRef, name, value);
        }
        private native void native_setBoolProperty(long nativeRef, String name, boolean value);

        public void setFilterSettings(NativeBarcodeFilterSettings filterSettings)
        {
            native_setFilterSettings(this.nativeRef, filterSettings);
        }
        private native void native_setFilterSettings(long nativeRef, NativeBarcodeFilterSettings filterSettings);

        public void setIdleTimeoutMs(int idleTimeoutMs)
        {
            // Passes any int, including zero or negative values, since nothing here checks the
            // range.
            native_setIdleTimeoutMs(this.nativeRef, idleTimeoutMs);
        }
        private native void native_setIdleTimeoutMs(long nativeRef, int idleTimeoutMs);

        public void setInitialOrderOnShelf(int initialOrderOnShelf)
        {
            // Sets the starting order for shelves; the tray counterpart is set separately, so the
            // two values can differ.
            native_setInitialOrderOnShelf(this.nativeRef, initialOrderOnShelf);
        }
        private native void native_setInitialOrderOnShelf(long nativeRef, int initialOrderOnShelf);

        public void setInitialOrderOnTray(int initialOrderOnTray)
        {
            native_setInitialOrderOnTray(this.nativeRef, initialOrderOnTray);
        }
        private native void native_setInitialOrderOnTray(long nativeRef, int initialOrderOnTray);

        public void setIntProperty(String name, int value)
        {
            native_setIntProperty(this.nativeRef, name, value);
        }
        private native void native_setIntProperty(long nativeRef, String name, int value);

        public void setShelfSequencingEnabled(boolean shelfSequencingEnabled)
        {
            // Turning shelf sequencing on or off is separate from choosing its orientation, which
            // is set through setShelfSequencingOrientation.
            native_setShelfSequencingEnabled(this.nativeRef, shelfSequencingEnabled);
        }
        private native void native_setShelfSequencingEnabled(long nativeRef, boolean shelfSequencingEnabled);

        public void setShelfSequencingOrientation(NativeShelfSequencingOrientation orientation)
        {
            native_setShelfSequencingOrientation(this.nativeRef, orientation);
        }
        private native void native_setShelfSequencingOrientation(long nativeRef, NativeShelfSequencingOrientation orientation);

        public void setSymbologyEnabled(Symbology symbology, boolean enabled)
        {
            native_setSymbologyEnabled(this.nativeRef, symbology, enabled);
        }
        private native void native_setSymbologyEnabled(long nativeRef, Symbology symbology, boolean enabled);
    }
}
