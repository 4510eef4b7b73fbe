/*
 * Folds an object's hash code into a running hash by multiplying by 31; a null object adds zero.
 */
package com.belritra.datacapture.core.internal.module.utils;

public abstract class Hashing {

    public static final int combine(int h, Object o) {
        return (h * 31) + (o != null ? o.hashCode() : 0);
    }

}
