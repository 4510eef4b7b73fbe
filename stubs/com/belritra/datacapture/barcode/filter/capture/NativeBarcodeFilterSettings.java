// Stand-in for the native engine's barcode filter: the engine leaves out barcodes of an excluded
// symbology and barcodes whose whole data matches the excluded regular expression.
package com.belritra.datacapture.barcode.filter.capture;

import com.belritra.datacapture.barcode.data.Symbology;

import java.util.HashSet;
import java.util.regex.Pattern;

public final class NativeBarcodeFilterSettings {

    private volatile HashSet<Symbology> excludedSymbologies = new HashSet<>();

    private volatile String excludedCodesRegex = "";

    public static NativeBarcodeFilterSettings create() {
        return new NativeBarcodeFilterSettings();
    }

    public HashSet<Symbology> getExcludedSymbologies() {
        return new HashSet<>(excludedSymbologies);
    }

    public void setExcludedSymbologies(HashSet<Symbology> excludedSymbologies) {
        this.excludedSymbologies = new HashSet<>(excludedSymbologies);
    }

    public String getExcludedCodesRegex() {
        return excludedCodesRegex;
    }

    public void setExcludedCodesRegex(String excludedCodesRegex) {
        this.excludedCodesRegex = excludedCodesRegex;
    }

    /** The engine's check: whether a barcode with this symbology and data is filtered out. */
    public boolean excludes(Symbology symbology, String data) {
        String regex = excludedCodesRegex;
        return excludedSymbologies.contains(symbology)
                || (!regex.isEmpty() && data != null && Pattern.matches(regex, data));
    }
}
