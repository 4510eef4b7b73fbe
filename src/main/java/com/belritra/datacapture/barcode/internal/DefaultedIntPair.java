/*
 * Holds an int and an optional Integer; the no-argument constructor sets them to 0b1111, which is
 * 15, and null.
 */
package com.belritra.datacapture.barcode.internal;

public final class DefaultedIntPair {
    public final int value;

    public final Integer optionalValue;

    public DefaultedIntPair() {
        this.value = 0b1111;
        this.optionalValue = null;
    }

    public DefaultedIntPair(int value, Integer optionalValue) {
        this.value = value;
        this.optionalValue = optionalValue;
    }
}
