/*
 * Standard camera profile for four "mha" model codes joined by '|', with settings derived from the
 * base settings. It does not override isEnabled, so that value comes from StandardCameraProfile.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.huawei;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraSettings2;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;

public final class HuaweiMhaProfile extends StandardCameraProfile {
    public static final HuaweiMhaProfile INSTANCE = new HuaweiMhaProfile();

    @Override
    public String getModelName() { return MODEL_NAME; }

    @Override
    public CameraSettings2 getSettings() { return PROFILE; }

    public static final String MODEL_NAME = "mha-l29|mha-l09|mha-al00|mha-tl00";

    /**
     * Relies on INSTANCE being initialized first, which holds because INSTANCE is declared above.
     */
    public static final CameraSettings2 PROFILE = CameraSettings2.create(
        INSTANCE.baseSettings,
        false,
        0f,
        true,
        false,
        0,
        111
    );
}
