/*
 * Sets the battery capacity to 85 and turns on power-save mode through Robolectric shadows of the
 * application's system services, then checks that BatteryUtils reads both, the level as the
 * fraction 0.85.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.BatteryManager;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryUtilsTest {

    @Test
    public void levelAndPowerSaveStateComeFromTheAppsSystemServices() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 85);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);

        // A capacity of 85 percent is returned as 85 / 100 = 0.85.
        assertEquals(0.85, BatteryUtils.getBatteryLevel(), 1e-9);
        assertTrue(BatteryUtils.isPowerSaveEnabled());
    }
}
