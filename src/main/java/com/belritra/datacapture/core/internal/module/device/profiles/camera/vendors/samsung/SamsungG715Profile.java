/*
 * Camera profile for five sm-g715 model variants that turns on the legacy preview, the wide-angle
 * preference and skipping autofocus.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

public final class SamsungG715Profile extends CameraProfile {
    public static final SamsungG715Profile INSTANCE = new SamsungG715Profile();

    @Override
    public boolean usesLegacyPreview() { return true; }

    @Override
    public boolean prefersWideAngle() { return true; }

    @Override
    public boolean skipsAutoFocus() { return ENABLED; }

    @Override
    public String getModelName() { return MODEL_NAMES; }

    /**
     * Variants are listed one by one rather than with a '.*' suffix, so only these exact codes are
     * named.
     */
    public static final String MODEL_NAMES =
        "sm-g715fn|sm-g715f|sm-g715u1|sm-g715u|sm-g715w";

    public static final boolean ENABLED = true;
}
