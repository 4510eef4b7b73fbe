/*
 * Camera profile for the model code "ct60", built on StandardCameraProfile. It returns settings
 * derived from the inherited base settings and marks itself enabled.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.honeywell;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraSettings2;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;

public final class HoneywellCt60Profile extends StandardCameraProfile {
    public static final HoneywellCt60Profile INSTANCE = new HoneywellCt60Profile();

    @Override
    public String getModelName() { return MODEL_NAME; }

    @Override
    public CameraSettings2 getSettings() { return PROFILE; }

    @Override
    public boolean isEnabled() { return ENABLED; }

    public static final String MODEL_NAME = "ct60";

    /**
     * Declared after INSTANCE, so INSTANCE.baseSettings is already set when this static field is
     * initialized. Reversing the order would dereference a null INSTANCE.
     */
    public static final CameraSettings2 PROFILE = CameraSettings2.create(
        INSTANCE.baseSettings,
        false,
        0f,
        false,
        true,
        0,
        95
    );

    public static final boolean ENABLED = true;
}
