/*
 * Listener for scan resets and for scans carrying a data string and two ints.
 */
package com.belritra.datacapture.barcode.internal;

public interface ScanEventListener {

    void onReset();

    void onScanned(String data, int symbology, int defaultData);
}
