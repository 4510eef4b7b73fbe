/*
 * Holds one eagerly created Instance in INSTANCE, built when the class loads.
 */
package com.belritra.datacapture.barcode.internal;

public final class Instance {

    public static final Instance INSTANCE = new Instance();
}
