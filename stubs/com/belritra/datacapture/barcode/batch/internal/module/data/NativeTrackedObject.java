// Stand-in for the native engine's tracked object: an object the engine tracks, with the data
// read from it and its location.
package com.belritra.datacapture.barcode.batch.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public final class NativeTrackedObject {

    private final int identifier;

    private final String utf8String;

    private final Quadrilateral location;

    public NativeTrackedObject(int identifier, String utf8String, Quadrilateral location) {
        this.identifier = identifier;
        this.utf8String = utf8String;
        this.location = location;
    }

    public int getIdentifier() {
        return identifier;
    }

    public String getUtf8String() {
        return utf8String;
    }

    public Quadrilateral getLocation() {
        return location;
    }

    public String toJson() {
        return "{\"identifier\":" + identifier + ",\"data\":\"" + utf8String + "\"}";
    }
}
