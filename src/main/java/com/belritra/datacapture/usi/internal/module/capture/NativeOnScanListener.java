/*
 * Callback base class whose onScan receives a NativeScannedItem.
 */
package com.belritra.datacapture.usi.internal.module.capture;

public abstract class NativeOnScanListener {
    public abstract void onScan(NativeScannedItem nativeScannedItem);
}
