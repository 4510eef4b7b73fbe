/*
 * Wraps one string as a value-type identifier for scanned items. Equality and hashing follow the
 * string alone, and a null string makes both throw NullPointerException.
 */
package com.belritra.datacapture.usi.internal.module.capture;

/**
 * Identifies a scanned item.
 */
public final class NativeScannedItemIdentifier {
    final String data;

    public NativeScannedItemIdentifier(String data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NativeScannedItemIdentifier)) {
            return false;
        }
        return this.data.equals(((NativeScannedItemIdentifier)o).data);
    }

    public String getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // For data "b", whose String hash is 98, this gives 527 + 98 = 625.
        return 17 * 31 + this.data.hashCode();
    }

    @Override
    public String toString() {
        return "NativeScannedItemIdentifier{" +
            "data=" + data +
        "}";
    }

}
