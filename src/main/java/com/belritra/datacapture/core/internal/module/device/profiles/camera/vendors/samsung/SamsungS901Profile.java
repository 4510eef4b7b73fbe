/*
 * Camera profile for the sm-s901, sm-s906 and sm-s908 model families. It prefers wide angle and
 * uses the CONTINUOUS_UNTIL_NO_SCAN focus strategy, and each code in the model string ends in a
 * '.*' wildcard.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;

public final class SamsungS901Profile extends CameraProfile {
    public static final SamsungS901Profile INSTANCE = new SamsungS901Profile();

    @Override
    public boolean prefersWideAngle() { return true; }

    @Override
    public NativeFocusStrategy getFocusStrategy() { return NativeFocusStrategy.CONTINUOUS_UNTIL_NO_SCAN; }

    @Override
    public String getModelName() { return MODEL_NAMES; }

    public static final String MODEL_NAMES = "sm-s901.*|sm-s906.*|sm-s908.*";
}
