/*
 * Immutable holder for a single boolean value set at construction.
 */
package com.belritra.datacapture.barcode.internal;

public final class BooleanHolder {
    public final boolean flag;

    public BooleanHolder(final boolean flag) {
        this.flag = flag;
    }
}
