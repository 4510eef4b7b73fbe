// Stand-in for what a device camera sees: a barcode placed "in front of the camera" (its data,
// its symbology's name and its location in the frame). Frames of the camera stand-in carry these
// records, and the engine stand-in of a mode reads them as what it recognized.
package com.belritra.datacapture.core.internal.sdk.source;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public final class SceneBarcode {

    final String data;
    final String symbology;
    final Quadrilateral location;

    public SceneBarcode(String data, String symbology, Quadrilateral location) {
        this.data = data;
        this.symbology = symbology;
        this.location = location;
    }

    public String getData() {
        return data;
    }

    public String getSymbology() {
        return symbology;
    }

    public Quadrilateral getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "SceneBarcode{" + "data=" + data + "," + "symbology=" + symbology + "," + "location=" + location + "}";
    }
}
