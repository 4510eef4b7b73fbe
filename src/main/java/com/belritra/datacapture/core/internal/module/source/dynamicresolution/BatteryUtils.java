/*
 * Reads the battery charge and power-save mode from the application context's system services.
 * Each lookup failure becomes a fallback value instead of an exception.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import android.content.Context;
import android.os.BatteryManager;
import android.os.PowerManager;

import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment;

public final class BatteryUtils {
    public static final double getBatteryLevel() {
        try {
            Object systemService = AppAndroidEnvironment.INSTANCE.getApplicationContext().getSystemService(Context.BATTERY_SERVICE);
            // Stays -1 when the service is not a BatteryManager, so the method then returns -0.01.
            int level = -1;
            BatteryManager batteryManager = systemService instanceof BatteryManager ? (BatteryManager) systemService : null;
            if (batteryManager != null) {
                level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            }
            // Scales the percentage to a fraction; for example, a capacity of 85 gives 0.85.
            return level / 100.0;
        } catch (Exception ex) {
            // Any exception yields -1.0, which differs from the -0.01 returned when no
            // BatteryManager is found.
            return -1.0;
        }
    }

    public static final boolean isPowerSaveEnabled() {
        try {
            Object systemService = AppAndroidEnvironment.INSTANCE.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
            if (powerManager != null) {
                return powerManager.isPowerSaveMode();
            }
        } catch (Exception ex) {
        }

        // Reached when the service is missing or an exception was swallowed, so callers cannot
        // tell either case from power saving being off.
        return false;
    }
}
