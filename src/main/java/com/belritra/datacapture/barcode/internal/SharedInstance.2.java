package com.belritra.datacapture.barcode.internal;

public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance();
}
