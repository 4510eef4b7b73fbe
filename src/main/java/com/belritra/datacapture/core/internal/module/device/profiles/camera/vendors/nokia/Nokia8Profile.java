/*
 * Camera profile for the model code "nokia_8_3_5g" that only sets the wide-angle preference to
 * true. Everything else is inherited from CameraProfile.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.nokia;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

public final class Nokia8Profile extends CameraProfile {
    public static final Nokia8Profile INSTANCE = new Nokia8Profile();

    @Override
    public boolean prefersWideAngle() { return true; }

    @Override
    public String getModelName() { return MODEL_NAME; }

    public static final String MODEL_NAME = "nokia_8_3_5g";
}
