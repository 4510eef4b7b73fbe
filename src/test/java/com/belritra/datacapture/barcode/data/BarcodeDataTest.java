package com.belritra.datacapture.barcode.data;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings;
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeArucoMarker;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeClusterRecords;
import com.belritra.datacapture.core.data.ClusterExpectationStatus;
import com.belritra.datacapture.tools.internal.sdk.GlobalProxyCacheProviderKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeDataTest {

    private final CameraScene scene = new CameraScene();

    @After
    public void close() {
        scene.close();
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

    @Test
    public void symbologySettingsAndFilterSettingsApply() {
        BarcodeBatchSettings settings = new BarcodeBatchSettings();
        settings.enableSymbologies(EnumSet.of(Symbology.QR, Symbology.CODE128));
        settings.getSymbologySettings(Symbology.CODE128).setEnabled(false);
        BarcodeFilterSettings filter = BarcodeFilterSettings.create();
        filter.setExcludedCodesRegex("X.*");
        settings.setFilterSettings(filter);
        List<String> tracked = new ArrayList<>();
        new BarcodeBatch(scene.context, settings).addListener((batch, session, data) -> {
            for (TrackedBarcode barcode : session.getAddedTrackedBarcodes()) {
                tracked.add(barcode.getBarcode().getData());
            }
        });

        scene.frame(barcode("QR", "A", square(0, 0, 50)), barcode("QR", "X1", square(60, 0, 50)),
                barcode("CODE128", "C", square(120, 0, 50)), barcode("EAN8", "E", square(180, 0, 50)));

        assertEquals(List.of("A"), tracked);
        assertEquals(EnumSet.of(Symbology.QR), settings.getEnabledSymbologies());
    }
}
