package com.belritra.datacapture.core.internal.module.device.profiles.camera;

import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;

/**
 * How the camera is run on a device model. Each profile names its models with a pattern; every
 * choice it does not override is the default one.
 */
public abstract class CameraProfile {

    /**
     * The settings a profile's own settings are built from.
     */
    public final CameraSettings2 baseSettings = new CameraSettings2();

    /**
     * A regular expression over the device model name.
     */
    public abstract String getModelName();

    public boolean prefersWideAngle() { return false; }

    public boolean usesLegacyPreview() { return false; }

    public boolean skipsAutoFocus() { return false; }

    /**
     * Null leaves the camera's focus strategy as it is.
     */
    public NativeFocusStrategy getFocusStrategy() { return null; }

    /**
     * Unless overridden, this is the same object as baseSettings, so edits through either show in
     * both.
     */
    public CameraSettings2 getSettings() { return baseSettings; }

    /**
     * Profiles are enabled unless they override this.
     */
    public boolean isEnabled() { return true; }
}
