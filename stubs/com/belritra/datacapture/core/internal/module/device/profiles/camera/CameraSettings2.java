// Stand-in for the native engine's record of a camera profile's settings: the base settings and
// the values a profile gives over them, in the order create takes them. The default settings have
// no base and no values.
package com.belritra.datacapture.core.internal.module.device.profiles.camera;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CameraSettings2 {

    final CameraSettings2 base;
    final List<Object> values;

    public CameraSettings2() {
        this(null, Collections.emptyList());
    }

    private CameraSettings2(CameraSettings2 base, List<Object> values) {
        this.base = base;
        this.values = values;
    }

    public static CameraSettings2 create(CameraSettings2 base, boolean value1, float value2, boolean value3,
                                         boolean value4, int value5, int value6) {
        return new CameraSettings2(base, Arrays.asList(value1, value2, value3, value4, value5, value6));
    }
}
