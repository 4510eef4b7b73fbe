package com.belritra.datacapture.core.internal.module.device.profiles.camera.standard;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile;

/**
 * The profile of any device: every choice is the default one. Profiles that only adjust the
 * settings build on it.
 */
public class StandardCameraProfile extends CameraProfile {

    /**
     * Matches any model name, so this profile applies whatever the device reports.
     */
    @Override
    public String getModelName() { return ".*"; }
}
