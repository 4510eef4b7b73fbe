/*
 * Abstract device query that reports battery data and whether the device is a tablet.
 */
package com.belritra.datacapture.core.internal.module.device;

public abstract class NativeDeviceInterface {

    public abstract NativeBatteryData getBatteryData();

    public abstract boolean isTablet();
}
