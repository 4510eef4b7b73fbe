/*
 * Wraps a long so that it can serve as a map key compared by value. Two instances are equal
 * exactly when their longs match, and the hash code comes from the same long.
 */
package com.belritra.datacapture.core.internal.module.utils;

public final class Timestamp {

    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        long thisValue = this.value;
        if (!(obj instanceof Timestamp)) {
            return false;
        }
        return thisValue == ((Timestamp) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    /**
     * Builds the text that toString returns; for example, 42 gives Timestamp(value=42).
     */
    public static String formatTimestamp(long value) {
        return "Timestamp(value=" + value + ")";
    }

    @Override
    public final String toString() {
        return formatTimestamp(this.value);
    }
}
