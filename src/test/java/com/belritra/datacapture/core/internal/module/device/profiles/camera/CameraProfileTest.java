package com.belritra.datacapture.core.internal.module.device.profiles.camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.StandardCameraProfile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.honeywell.HoneywellCt60Profile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung.SamsungG715Profile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.samsung.SamsungG991Profile;
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;

import org.junit.Test;

/**
 * A device model name selects the profile whose pattern it matches (whole, ignoring case), with
 * that profile's camera choices; any other model gets the standard profile.
 */
public class CameraProfileTest {

    @Test
    public void aModelNameSelectsItsProfile() {
        CameraProfile g991 = CameraProfile.forModel("SM-G991B");
        assertSame(SamsungG991Profile.INSTANCE, g991);
        assertTrue(g991.prefersWideAngle());
        assertSame(NativeFocusStrategy.CONTINUOUS_UNTIL_NO_SCAN, g991.getFocusStrategy());

        CameraProfile g715 = CameraProfile.forModel("SM-G715FN");
        assertSame(SamsungG715Profile.INSTANCE, g715);
        assertTrue(g715.usesLegacyPreview() && g715.prefersWideAngle() && g715.skipsAutoFocus());
        assertNull(g715.getFocusStrategy());

        CameraProfile ct60 = CameraProfile.forModel("CT60");
        assertSame(HoneywellCt60Profile.INSTANCE, ct60);
        assertSame(HoneywellCt60Profile.PROFILE, ct60.getSettings());
        assertFalse(ct60.prefersWideAngle() || ct60.usesLegacyPreview() || ct60.skipsAutoFocus());

        assertSame(StandardCameraProfile.INSTANCE, CameraProfile.forModel("Pixel 7"));
    }
}
