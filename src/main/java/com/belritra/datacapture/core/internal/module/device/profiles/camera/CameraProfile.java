package com.belritra.datacapture.core.internal.module.device.profiles.camera;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.honeywell.HoneywellCt60Profile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.huawei.HuaweiMhaProfile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.nokia.Nokia8Profile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.nokia.NokiaTa401Profile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.panasonic.PanasonicFzN1Profile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung.SamsungG715Profile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung.SamsungG965Profile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung.SamsungG991Profile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung.SamsungN970Profile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung.SamsungS901Profile;
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;

import java.util.List;
import java.util.regex.Pattern;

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
     * A regular expression over the device model name, matched whole and ignoring case.
     */
    public abstract String getModelName();

    public boolean prefersWideAngle() { return false; }

    public boolean usesLegacyPreview() { return false; }

    public boolean skipsAutoFocus() { return false; }

    /**
     * Null leaves the camera's focus strategy as it is.
     */
    public NativeFocusStrategy getFocusStrategy() { return null; }

    public CameraSettings2 getSettings() { return baseSettings; }

    public boolean isEnabled() { return true; }

    /**
     * The enabled profile whose pattern matches the model name, or the standard profile.
     */
    public static CameraProfile forModel(String modelName) {
        for (CameraProfile profile : Profiles.ALL) {
            if (profile.isEnabled()
                && Pattern.compile(profile.getModelName(), Pattern.CASE_INSENSITIVE).matcher(modelName).matches()) {
                return profile;
            }
        }
        return StandardCameraProfile.INSTANCE;
    }

    /**
     * Apart, so that a profile's class can be loaded before the others.
     */
    private static final class Profiles {
        static final List<CameraProfile> ALL = List.of(
            HoneywellCt60Profile.INSTANCE,
            HuaweiMhaProfile.INSTANCE,
            Nokia8Profile.INSTANCE,
            NokiaTa401Profile.INSTANCE,
            PanasonicFzN1Profile.INSTANCE,
            SamsungG715Profile.INSTANCE,
            SamsungG965Profile.INSTANCE,
            SamsungG991Profile.INSTANCE,
            SamsungN970Profile.INSTANCE,
            SamsungS901Profile.INSTANCE
        );
    }
}
