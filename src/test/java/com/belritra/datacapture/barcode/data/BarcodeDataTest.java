package com.belritra.datacapture.barcode.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeArucoMarker;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeClusterRecords;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.data.ClusterExpectationStatus;
import com.belritra.datacapture.tools.internal.sdk.GlobalProxyCacheProviderKt;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeDataTest {

    static Quadrilateral square(float x, float y, float side) {
        return new Quadrilateral(new Point(x, y), new Point(x + side, y), new Point(x + side, y + side),
                new Point(x, y + side));
    }

    @Test
    public void barcodeInfoKeepsDataSymbologyAndLocation() {
        BarcodeInfo info = BarcodeInfo.create(Symbology.QR, "Grüße 42", square(10, 20, 30));

        assertEquals("Grüße 42", info.getData());
        assertEquals(Symbology.QR, info.getSymbology());
        assertEquals(square(10, 20, 30), info.getLocation());
    }

    @Test
    public void clusterAndArucoMarkerReadTheirNativeData() {
        ArrayList<NativeBarcode> barcodes = new ArrayList<>(Arrays.asList(
                new NativeBarcode(Symbology.CODE128, "A-1", square(0, 0, 10)),
                new NativeBarcode(Symbology.EAN8, "12345670", square(20, 0, 10))));
        Cluster cluster = new Cluster(NativeClusterRecords.create(barcodes, ClusterExpectationStatus.DEVIATES));

        assertEquals(2, cluster.getBarcodes().size());
        assertEquals("A-1", cluster.getBarcodes().get(0).getData());
        assertEquals(Symbology.EAN8, cluster.getBarcodes().get(1).getSymbology());
        assertEquals(ClusterExpectationStatus.DEVIATES, cluster.getExpectationStatus());

        byte[] bits = {1, 0, 1, 1};
        ArucoMarkerProxy marker = new ArucoMarkerProxyAdapter(new NativeArucoMarker(bits, 2),
                GlobalProxyCacheProviderKt.getGlobalProxyCache());
        assertArrayEquals(bits, marker.getData());
        assertEquals(2, marker.getSize());
    }
}
