/*
 * Mutable holder pairing a count session snapshot with a count and sequence id, starting at null,
 * 0 and 0.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot;

public final class CountSessionSnapshotHolder {
    public BarcodeCountSessionSnapshot snapshot = null;
    public int count = 0;
    public long sequenceId = 0L;
}
