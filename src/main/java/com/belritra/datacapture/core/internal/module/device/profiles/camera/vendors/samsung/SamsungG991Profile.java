/*
 * Camera profile for sm-g991 and sm-g998 variants plus three more codes. It prefers wide angle and
 * returns the CONTINUOUS_UNTIL_NO_SCAN focus strategy instead of the inherited one.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;

public final class SamsungG991Profile extends CameraProfile {
    public static final SamsungG991Profile INSTANCE = new SamsungG991Profile();

    @Override
    public boolean prefersWideAngle() { return true; }

    /**
     * A fixed choice that does not depend on any runtime state.
     */
    @Override
    public NativeFocusStrategy getFocusStrategy() { return NativeFocusStrategy.CONTINUOUS_UNTIL_NO_SCAN; }

    @Override
    public String getModelName() { return MODEL_NAMES; }

    public static final String MODEL_NAMES = "sm-g991.*|sc-51b|scg09|sm-g998.*|sc-52b";
}
