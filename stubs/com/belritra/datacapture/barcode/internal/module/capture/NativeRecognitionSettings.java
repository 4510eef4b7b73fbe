// Stand-in for the native engine's recognition settings, which the settings of every barcode mode
// share: each symbology's settings and the barcode filter. The engine recognizes the barcodes in
// front of the camera that these settings let through.
package com.belritra.datacapture.barcode.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.belritra.datacapture.core.internal.sdk.source.SceneBarcode;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

public abstract class NativeRecognitionSettings {

    private final Map<Symbology, NativeSymbologySettings> symbologySettings = new EnumMap<>(Symbology.class);

    private volatile NativeBarcodeFilterSettings filterSettings = NativeBarcodeFilterSettings.create();

    public synchronized NativeSymbologySettings getSymbologySettings(Symbology symbology) {
        return symbologySettings.computeIfAbsent(symbology, s -> new NativeSymbologySettings(s, false));
    }

    public void setSymbologyEnabled(Symbology symbology, boolean enabled) {
        getSymbologySettings(symbology).setEnabled(enabled);
    }

    public void enableSymbologies(HashSet<Symbology> symbologies) {
        for (Symbology symbology : symbologies) {
            setSymbologyEnabled(symbology, true);
        }
    }

    public synchronized HashSet<Symbology> getEnabledSymbologies() {
        HashSet<Symbology> enabled = new HashSet<>();
        for (NativeSymbologySettings settings : symbologySettings.values()) {
            if (settings.isEnabled()) {
                enabled.add(settings.getSymbology());
            }
        }
        return enabled;
    }

    public NativeBarcodeFilterSettings getFilterSettings() {
        return filterSettings;
    }

    public void setFilterSettings(NativeBarcodeFilterSettings filterSettings) {
        this.filterSettings = filterSettings;
    }

    /**
     * The engine's recognition: the barcodes in front of the camera in this frame whose symbology
     * is enabled and that the filter lets through. Unknown symbologies are not recognized.
     */
    public ArrayList<NativeBarcode> recognize(NativeFrameData frame) {
        ArrayList<NativeBarcode> recognized = new ArrayList<>();
        for (SceneBarcode barcode : frame.getSceneBarcodes()) {
            Symbology symbology;
            try {
                symbology = Symbology.valueOf(barcode.getSymbology());
            } catch (IllegalArgumentException unknown) {
                continue;
            }
            if (getSymbologySettings(symbology).isEnabled()
                    && !filterSettings.excludes(symbology, barcode.getData())) {
                recognized.add(new NativeBarcode(symbology, barcode.getData(), barcode.getLocation()));
            }
        }
        return recognized;
    }
}
