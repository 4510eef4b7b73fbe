// Stand-in for the native engine's battery record, which NativeDeviceInterface.getBatteryData
// returns. No caller reads a field of it, so it has none.
package com.belritra.datacapture.core.internal.module.device;

/** The battery state of the device. */
public final class NativeBatteryData {

    public NativeBatteryData() {
    }

    @Override
    public String toString() {
        return "NativeBatteryData{}";
    }

}
