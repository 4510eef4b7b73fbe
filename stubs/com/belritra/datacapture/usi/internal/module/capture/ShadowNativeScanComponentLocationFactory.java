// Stand-in for the native engine's factory of scan component locations: a Robolectric shadow of
// the natives of NativeScanComponentLocationFactory, which make the location record from a rect
// or from a location type.
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.core.common.geometry.Rect;
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeScanComponentLocationFactory.class)
public class ShadowNativeScanComponentLocationFactory {

    @Implementation
    protected static NativeScanComponentLocation createWithRect(Rect rect) {
        return new NativeScanComponentLocation(ScanLocationFieldLocationType.FROM_RECT, rect);
    }

    @Implementation
    protected static NativeScanComponentLocation createWithType(ScanLocationFieldLocationType locationType) {
        return new NativeScanComponentLocation(locationType, null);
    }
}
