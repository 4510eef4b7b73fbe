// Stand-in for the native engine behind the first-commit NativeCluster.CppProxy: under
// Robolectric its natives read the cluster that NativeClusterRecords keeps for the proxy's
// native reference.
package com.belritra.datacapture.barcode.tracking.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.data.ClusterExpectationStatus;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeCluster.CppProxy.class)
public class ShadowNativeClusterCppProxy {

    @Implementation
    protected ArrayList<NativeBarcode> native_getBarcodes(long nativeRef) {
        return new ArrayList<>(NativeClusterRecords.get(nativeRef).barcodes);
    }

    @Implementation
    protected ClusterExpectationStatus native_getExpectationStatus(long nativeRef) {
        return NativeClusterRecords.get(nativeRef).expectationStatus;
    }

    @Implementation
    protected int native_getIdentifier(long nativeRef) {
        return NativeClusterRecords.get(nativeRef).identifier;
    }

    @Implementation
    protected Quadrilateral native_getLocation(long nativeRef) {
        return NativeClusterRecords.get(nativeRef).location;
    }

    @Implementation
    protected Quadrilateral native_getLocationIgnoringLicense(long nativeRef) {
        return NativeClusterRecords.get(nativeRef).location;
    }
}
