// Stand-in for the native engine's live cluster editor: an editing session the overlay begins on
// the count's clustering. A freehand stroke the user draws groups the barcodes it encloses, and a
// cluster the user dissolves is dissolved; the count's next frame shows the edited clusters.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;
import com.belritra.datacapture.core.common.geometry.Point;

import java.util.ArrayList;

public final class NativeBarcodeClusterLiveEditor {

    private final NativeBarcodeClusterEditor clustering;
    private ArrayList<Point> stroke = new ArrayList<>();
    private boolean editing = true;

    public NativeBarcodeClusterLiveEditor(NativeBarcodeClusterEditor clustering) {
        this.clustering = clustering;
    }

    public void beginFreehand() {
        stroke = new ArrayList<>();
    }

    public void updateFreehand(ArrayList<Point> points) {
        if (editing) {
            stroke = new ArrayList<>(points);
        }
    }

    public void endFreehand() {
        if (editing && stroke.size() > 2) {
            clustering.group(stroke);
        }
    }

    public void dissolveCluster(NativeCluster cluster) {
        if (editing) {
            clustering.dissolve(cluster);
        }
    }

    public void endEditing() {
        editing = false;
    }
}
