/*
 * Camera profile for sm-n970 models that turns on both the legacy preview and the wide-angle
 * preference, inheriting everything else from CameraProfile.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

public final class SamsungN970Profile extends CameraProfile {
    public static final SamsungN970Profile INSTANCE = new SamsungN970Profile();

    @Override
    public boolean usesLegacyPreview() { return true; }

    @Override
    public boolean prefersWideAngle() { return true; }

    @Override
    public String getModelName() { return MODEL_NAME; }

    public static final String MODEL_NAME = "sm-n970.*";
}
