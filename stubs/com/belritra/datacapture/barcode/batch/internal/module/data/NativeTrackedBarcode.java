// Stand-in for the native engine's tracked barcode: the engine keeps one per barcode it tracks
// and moves its location as the barcode moves from frame to frame.
package com.belritra.datacapture.barcode.batch.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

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
        Point tl = q.getTopLeft(), tr = q.getTopRight(), br = q.getBottomRight(), bl = q.getBottomLeft();
        switch (anchor) {
            case TOP_LEFT: return tl;
            case TOP_RIGHT: return tr;
            case BOTTOM_RIGHT: return br;
            case BOTTOM_LEFT: return bl;
            case TOP_CENTER: return mid(tl, tr);
            case BOTTOM_CENTER: return mid(bl, br);
            case CENTER_LEFT: return mid(tl, bl);
            case CENTER_RIGHT: return mid(tr, br);
            default: return mid(mid(tl, br), mid(tr, bl));
        }
    }

    private static Point mid(Point a, Point b) {
        return new Point((a.getX() + b.getX()) / 2, (a.getY() + b.getY()) / 2);
    }

    public String toJson() {
        return "{\"identifier\":" + identifier + ",\"barcode\":{\"symbology\":\"" + barcode.getSymbology()
                + "\",\"data\":\"" + barcode.getUtf8String() + "\"}}";
    }
}
