package com.belritra.datacapture.barcode.internal;

/**
 * Single shared instance exposed through INSTANCE.
 */
public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
