package com.belritra.datacapture.barcode.internal;

/**
 * Single shared instance exposed through INSTANCE, also under the name instance.
 */
public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

    public static final SharedInstance instance = INSTANCE;
}
