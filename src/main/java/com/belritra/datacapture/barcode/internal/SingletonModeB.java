/*
 * Single shared BaseMode subclass instance, exposed through a static field.
 */
package com.belritra.datacapture.barcode.internal;

public final class SingletonModeB extends BaseMode {
    public static final SingletonModeB instance = new SingletonModeB();
}
