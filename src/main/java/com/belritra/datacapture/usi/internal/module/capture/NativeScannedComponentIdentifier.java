/*
 * Wraps one string as a value-type identifier for scanned components, equal to another exactly
 * when the strings are equal. A null string makes equals and hashCode throw NullPointerException.
 */
package com.belritra.datacapture.usi.internal.module.capture;

/**
 * Identifies a scanned component.
 */
public final class NativeScannedComponentIdentifier {
    final String data;

    public NativeScannedComponentIdentifier(String data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NativeScannedComponentIdentifier)) {
            return false;
        }
        NativeScannedComponentIdentifier other = (NativeScannedComponentIdentifier)o;
        return this.data.equals(other.data);
    }

    public String getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // For data "ab", whose String hash is 97 * 31 + 98 = 3105, the result is 527 + 3105 =
        // 3632.
        return 17 * 31 + this.data.hashCode();
    }

    @Override
    public String toString() {
        return "NativeScannedComponentIdentifier{" +
            "data=" + data +
        "}";
    }

}
