/*
 * Camera profile that prefers the wide-angle camera for sm-g965 models and two more codes.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

public final class SamsungG965Profile extends CameraProfile {
    public static final SamsungG965Profile INSTANCE = new SamsungG965Profile();

    @Override
    public boolean prefersWideAngle() { return true; }

    @Override
    public String getModelName() { return MODEL_NAMES; }

    /**
     * The first entry is written as a regular-expression wildcard covering every sm-g965 suffix.
     */
    public static final String MODEL_NAMES = "sm-g965.*|scv39|sc-03k";
}
