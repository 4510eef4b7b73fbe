/*
 * Camera profile for the model "fz-n1" that extends CameraProfile directly, with derived camera
 * settings and an enabled flag.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.panasonic;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraSettings2;

public final class PanasonicFzN1Profile extends CameraProfile {
    public static final PanasonicFzN1Profile INSTANCE = new PanasonicFzN1Profile();

    @Override
    public String getModelName() { return MODEL_NAME; }

    @Override
    public CameraSettings2 getSettings() { return PROFILE; }

    @Override
    public boolean isEnabled() { return ENABLED; }

    public static final String MODEL_NAME = "fz-n1";

    /**
     * Uses INSTANCE.baseSettings, so it must stay below INSTANCE. The constructor runs before this
     * field is assigned, so getSettings returns null if it is called during construction.
     */
    public static final CameraSettings2 PROFILE = CameraSettings2.create(
        INSTANCE.baseSettings,
        false,
        0f,
        false,
        false,
        0,
        125
    );

    public static final boolean ENABLED = true;
}
