// Stand-in for the native engine's cluster editor: a freehand stroke the user draws, and the
// clusters the user dissolves. The engine keeps the strokes and the dissolved clusters.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;
import com.belritra.datacapture.core.common.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public final class NativeBarcodeClusterLiveEditor {

    final List<ArrayList<Point>> strokes = new ArrayList<>();
    final List<NativeCluster> dissolved = new ArrayList<>();
    private boolean editing = true;

    public void beginFreehand() {
    }

    public void updateFreehand(ArrayList<Point> points) {
        if (editing) {
            strokes.add(new ArrayList<>(points));
        }
    }

    public void endFreehand() {
    }

    public void dissolveCluster(NativeCluster cluster) {
        if (editing) {
            dissolved.add(cluster);
        }
    }

    public void endEditing() {
        editing = false;
    }
}
