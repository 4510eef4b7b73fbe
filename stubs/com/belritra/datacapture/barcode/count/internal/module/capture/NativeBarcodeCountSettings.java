// Stand-in for the native engine's barcode count settings: the recognition settings it shares
// with the other barcode modes, and how it groups barcodes into clusters.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.internal.module.capture.NativeRecognitionSettings;
import com.belritra.datacapture.core.data.ClusteringMode;

public final class NativeBarcodeCountSettings extends NativeRecognitionSettings {

    private volatile ClusteringMode clusteringMode = ClusteringMode.DISABLED;
    private volatile Integer expectedNumberOfBarcodesPerCluster;

    public ClusteringMode getClusteringMode() {
        return clusteringMode;
    }

    public void setClusteringMode(ClusteringMode clusteringMode) {
        this.clusteringMode = clusteringMode;
    }

    public Integer getExpectedNumberOfBarcodesPerCluster() {
        return expectedNumberOfBarcodesPerCluster;
    }

    public void setExpectedNumberOfBarcodesPerCluster(Integer expected) {
        this.expectedNumberOfBarcodesPerCluster = expected;
    }

    public static NativeBarcodeCountSettings create() {
        return new NativeBarcodeCountSettings();
    }
}
