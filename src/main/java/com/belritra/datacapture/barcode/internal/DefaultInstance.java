/*
 * Final class exposing one shared instance through a static field.
 */
package com.belritra.datacapture.barcode.internal;

public final class DefaultInstance {
    public static final DefaultInstance instance = new DefaultInstance();
}
