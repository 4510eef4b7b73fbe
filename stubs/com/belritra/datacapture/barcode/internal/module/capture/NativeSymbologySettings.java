// Stand-in for the native engine's per-symbology settings: the engine keeps whether the
// symbology is enabled and recognizes only enabled symbologies.
package com.belritra.datacapture.barcode.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;

public final class NativeSymbologySettings {

    private final Symbology symbology;

    private volatile boolean enabled;

    public NativeSymbologySettings(Symbology symbology, boolean enabled) {
        this.symbology = symbology;
        this.enabled = enabled;
    }

    public Symbology getSymbology() {
        return symbology;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
