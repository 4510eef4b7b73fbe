/*
 * Wraps one string as a value-type identifier for scan item definitions: two identifiers are equal
 * exactly when their strings are equal, and the hash comes from the string alone.
 */
package com.belritra.datacapture.usi.internal.module.capture;

/**
 * Identifies a scan item definition.
 */
public final class NativeScanItemIdentifier {
    final String data;

    /**
     * A null string makes equals and hashCode throw NullPointerException.
     */
    public NativeScanItemIdentifier(String data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NativeScanItemIdentifier)) {
            return false;
        }
        NativeScanItemIdentifier other = (NativeScanItemIdentifier)o;
        return this.data.equals(other.data);
    }

    public String getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // For data "a", whose String hash is 97, this gives 527 + 97 = 624.
        return 17 * 31 + this.data.hashCode();
    }

    @Override
    public String toString() {
        return "NativeScanItemIdentifier{" +
            "data=" + data +
        "}";
    }

}
