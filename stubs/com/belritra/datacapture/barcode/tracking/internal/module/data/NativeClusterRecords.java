// Stand-in for the native engine's clusters: the engine keeps each cluster's identifier, barcodes,
// expectation status and location under the native reference its NativeCluster.CppProxy wraps.
package com.belritra.datacapture.barcode.tracking.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.data.ClusterExpectationStatus;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeClusterRecords {

    static final class Record {
        final int identifier;
        final ArrayList<NativeBarcode> barcodes;
        final ClusterExpectationStatus expectationStatus;
        final Quadrilateral location;

        Record(int identifier, ArrayList<NativeBarcode> barcodes, ClusterExpectationStatus expectationStatus,
               Quadrilateral location) {
            this.identifier = identifier;
            this.barcodes = barcodes;
            this.expectationStatus = expectationStatus;
            this.location = location;
        }
    }

    private static final Map<Long, Record> records = new ConcurrentHashMap<>();

    private static final AtomicLong nextRef = new AtomicLong(1);

    private NativeClusterRecords() {
    }

    /** The engine forms a cluster and hands out the proxy that wraps it. */
    public static NativeCluster create(ArrayList<NativeBarcode> barcodes, ClusterExpectationStatus expectationStatus) {
        return create(0, barcodes, expectationStatus, null);
    }

    /** A cluster with its identifier and location, as a counting engine forms it. */
    public static NativeCluster create(int identifier, ArrayList<NativeBarcode> barcodes,
                                       ClusterExpectationStatus expectationStatus, Quadrilateral location) {
        long ref = nextRef.getAndIncrement();
        records.put(ref, new Record(identifier, new ArrayList<>(barcodes), expectationStatus, location));
        try {
            Constructor<NativeCluster.CppProxy> constructor =
                    NativeCluster.CppProxy.class.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            return constructor.newInstance(ref);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Record get(long ref) {
        return records.get(ref);
    }
}
