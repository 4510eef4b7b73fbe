// Stand-in for the native engine's barcode sequence settings: a Robolectric shadow of the native
// NativeBarcodeSequenceSettings.create and fromJson, which return an engine object that keeps the
// settings it is given: the symbologies and filter the engine recognizes with, the idle timeout,
// the orders the shelf's first tray and a tray's first barcode get, the shelf sequencing
// orientation, and properties by name.
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings;
import com.belritra.datacapture.barcode.internal.module.capture.NativeRecognitionSettings;
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.internal.module.capture.NativeShelfSequencingOrientation;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.belritra.datacapture.core.internal.sdk.engine.NativeProperty;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBarcodeSequenceSettings.class)
public class ShadowNativeBarcodeSequenceSettings {

    @Implementation
    protected static NativeBarcodeSequenceSettings create() {
        return new Engine();
    }

    /**
     * Reads "symbologies" (an object whose keys are symbology names, each with "enabled"),
     * "idleTimeout" (ms), "initialOrderOnShelf", "initialOrderOnTray",
     * "shelfSequencingOrientation" (disabled, landscape or portrait) and "properties"; absent keys
     * keep the defaults.
     */
    @Implementation
    protected static NativeBarcodeSequenceSettings fromJson(NativeJsonValue json) {
        Engine settings = new Engine();
        try {
            JSONObject object = new JSONObject(json.toString());
            JSONObject symbologies = object.optJSONObject("symbologies");
            if (symbologies != null) {
                for (Iterator<String> names = symbologies.keys(); names.hasNext(); ) {
                    String name = names.next();
                    JSONObject symbology = symbologies.getJSONObject(name);
                    settings.setSymbologyEnabled(Symbology.valueOf(name.toUpperCase(Locale.ROOT)),
                            symbology.optBoolean("enabled", false));
                }
            }
            settings.idleTimeoutMs = object.optInt("idleTimeout", settings.idleTimeoutMs);
            settings.initialOrderOnShelf = object.optInt("initialOrderOnShelf", settings.initialOrderOnShelf);
            settings.initialOrderOnTray = object.optInt("initialOrderOnTray", settings.initialOrderOnTray);
            if (object.has("shelfSequencingOrientation")) {
                settings.orientation = NativeShelfSequencingOrientation.valueOf(
                        object.getString("shelfSequencingOrientation").toUpperCase(Locale.ROOT));
            }
            JSONObject properties = object.optJSONObject("properties");
            if (properties != null) {
                for (Iterator<String> names = properties.keys(); names.hasNext(); ) {
                    String name = names.next();
                    Object value = properties.get(name);
                    if (value instanceof Boolean) {
                        settings.setBoolProperty(name, (Boolean) value);
                    } else {
                        settings.setIntProperty(name, properties.getInt(name));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid barcode sequence settings: " + e.getMessage(), e);
        }
        return settings;
    }

    /** The engine's settings; the defaults are the engine stand-in's own (10 s idle timeout, orders from 0). */
    static final class Engine extends NativeBarcodeSequenceSettings {

        private final NativeRecognitionSettings recognition = new NativeRecognitionSettings() { };
        private final Map<String, Integer> intProperties = new ConcurrentHashMap<>();
        private final Map<String, Boolean> boolProperties = new ConcurrentHashMap<>();
        private volatile int idleTimeoutMs = 10_000;
        private volatile int initialOrderOnShelf;
        private volatile int initialOrderOnTray;
        private volatile boolean shelfSequencingEnabled = true;
        private volatile NativeShelfSequencingOrientation orientation = NativeShelfSequencingOrientation.LANDSCAPE;

        /** The barcodes of the frame whose symbology is enabled and that the filter lets through. */
        ArrayList<NativeBarcode> recognize(NativeFrameData frame) {
            return recognition.recognize(frame);
        }

        @Override
        public void enableSymbologies(HashSet<Symbology> symbologies) {
            recognition.enableSymbologies(symbologies);
        }

        @Override
        public HashMap<String, ArrayList<NativeProperty>> getAllProperties() {
            return new HashMap<>();
        }

        @Override
        public Boolean getBoolProperty(String name) {
            return boolProperties.get(name);
        }

        @Override
        public HashSet<Symbology> getEnabledSymbologies() {
            return recognition.getEnabledSymbologies();
        }

        @Override
        public NativeBarcodeFilterSettings getFilterSettings() {
            return recognition.getFilterSettings();
        }

        @Override
        public int getIdleTimeoutMs() {
            return idleTimeoutMs;
        }

        @Override
        public int getInitialOrderOnShelf() {
            return initialOrderOnShelf;
        }

        @Override
        public int getInitialOrderOnTray() {
            return initialOrderOnTray;
        }

        @Override
        public Integer getIntProperty(String name) {
            return intProperties.get(name);
        }

        @Override
        public NativeShelfSequencingOrientation getShelfSequencingOrientation() {
            return orientation;
        }

        @Override
        public NativeSymbologySettings getSymbologySettings(Symbology symbology) {
            return recognition.getSymbologySettings(symbology);
        }

        @Override
        public boolean isShelfSequencingEnabled() {
            return shelfSequencingEnabled;
        }

        @Override
        public void setBoolProperty(String name, boolean value) {
            boolProperties.put(name, value);
        }

        @Override
        public void setFilterSettings(NativeBarcodeFilterSettings filterSettings) {
            recognition.setFilterSettings(filterSettings);
        }

        @Override
        public void setIdleTimeoutMs(int idleTimeoutMs) {
            this.idleTimeoutMs = idleTimeoutMs;
        }

        @Override
        public void setInitialOrderOnShelf(int initialOrderOnShelf) {
            this.initialOrderOnShelf = initialOrderOnShelf;
        }

        @Override
        public void setInitialOrderOnTray(int initialOrderOnTray) {
            this.initialOrderOnTray = initialOrderOnTray;
        }

        @Override
        public void setIntProperty(String name, int value) {
            intProperties.put(name, value);
        }

        @Override
        public void setShelfSequencingEnabled(boolean shelfSequencingEnabled) {
            this.shelfSequencingEnabled = shelfSequencingEnabled;
        }

        @Override
        public void setShelfSequencingOrientation(NativeShelfSequencingOrientation orientation) {
            this.orientation = orientation;
        }

        @Override
        public void setSymbologyEnabled(Symbology symbology, boolean enabled) {
            recognition.setSymbologyEnabled(symbology, enabled);
        }
    }
}
