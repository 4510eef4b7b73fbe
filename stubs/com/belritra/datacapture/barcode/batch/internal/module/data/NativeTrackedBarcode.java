// Stand-in for the native engine's tracked barcode: the engine keeps one per barcode it tracks
// and moves its location as the barcode moves from frame to frame.
package com.belritra.datacapture.barcode.batch.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.sdk.common.geometry.QuadrilateralGeometryKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeTrackedBarcode {

    private final int identifier;

    private volatile NativeBarcode barcode;

    public NativeTrackedBarcode(int identifier, NativeBarcode barcode) {
        this.identifier = identifier;
        this.barcode = barcode;
    }

    public int getIdentifier() {
        return identifier;
    }

    public NativeBarcode getBarcode() {
        return barcode;
    }

    /** The engine's update when the barcode is seen again in a later frame. */
    public void setBarcode(NativeBarcode barcode) {
        this.barcode = barcode;
    }

    private volatile Integer clusterIdentifier;

    /** The cluster a counting engine put the barcode in; null when it is in none. */
    public Integer getClusterIdentifier() {
        return clusterIdentifier;
    }

    public void setClusterIdentifier(Integer clusterIdentifier) {
        this.clusterIdentifier = clusterIdentifier;
    }

    public boolean hasCluster() {
        return getClusterIdentifier() != null;
    }

    public Quadrilateral getLocation() {
        return barcode.getLocation();
    }

    /** The engine's location regardless of the licence; without a licence model it is the location. */
    public Quadrilateral getLocationIgnoringLicense() {
        return barcode.getLocation();
    }

    public Point getAnchorPosition(Anchor anchor) {
        Quadrilateral q = barcode.getLocation();
        switch (anchor) {
            case TOP_LEFT: return q.getTopLeft();
            case TOP_RIGHT: return q.getTopRight();
            case BOTTOM_RIGHT: return q.getBottomRight();
            case BOTTOM_LEFT: return q.getBottomLeft();
            case TOP_CENTER: return QuadrilateralGeometryKt.getTopCenter(q);
            case BOTTOM_CENTER: return QuadrilateralGeometryKt.getBottomCenter(q);
            case CENTER_LEFT: return QuadrilateralGeometryKt.getCenterLeft(q);
            case CENTER_RIGHT: return QuadrilateralGeometryKt.getCenterRight(q);
            default: return QuadrilateralGeometryKt.getCenter(q);
        }
    }

    public String toJson() {
        try {
            return new JSONObject().put("identifier", identifier).put("barcode", new JSONObject()
                    .put("symbology", barcode.getSymbology().toString()).put("data", barcode.getUtf8String())).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
