/*
 * Camera profile for the model "TA-401" that turns on the wide-angle preference through the
 * ENABLED constant.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.nokia;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

public final class NokiaTa401Profile extends CameraProfile {
    public static final NokiaTa401Profile INSTANCE = new NokiaTa401Profile();

    @Override
    public boolean prefersWideAngle() { return ENABLED; }

    @Override
    public String getModelName() { return MODEL_NAME; }

    /**
     * Written in uppercase, unlike the other model codes in these profiles.
     */
    public static final String MODEL_NAME = "TA-401";

    public static final boolean ENABLED = true;
}
