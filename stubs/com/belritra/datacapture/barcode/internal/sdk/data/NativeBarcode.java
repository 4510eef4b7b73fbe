// Stand-in for the native engine's recognized barcode: a record of what the engine read.
package com.belritra.datacapture.barcode.internal.sdk.data;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public final class NativeBarcode {

    final Symbology symbology;

    final String utf8String;

    final Quadrilateral location;

    public NativeBarcode(Symbology symbology, String utf8String, Quadrilateral location) {
        this.symbology = symbology;
        this.utf8String = utf8String;
        this.location = location;
    }

    public Symbology getSymbology() {
        return symbology;
    }

    public String getUtf8String() {
        return utf8String;
    }

    public Quadrilateral getLocation() {
        return location;
    }

    /** The id a counting engine gives the barcode it counted; null for other engines. */
    private volatile Integer globalId;

    public Integer getGlobalId() {
        return globalId;
    }

    public void setGlobalId(Integer globalId) {
        this.globalId = globalId;
    }

    /** The engine's key of a barcode's content: the same symbology and data give the same hash. */
    public String uniqueHash() {
        return symbology.name() + ":" + utf8String;
    }

    @Override
    public String toString() {
        return "NativeBarcode{" +
                "symbology=" + symbology +
                "," + "utf8String=" + utf8String +
                "," + "location=" + location +
                "}";
    }
}
