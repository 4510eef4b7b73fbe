/*
 * Single shared BaseMode subclass instance, exposed through a static field.
 */
package com.belritra.datacapture.barcode.internal;

public final class SingletonModeA extends BaseMode {
    public static final SingletonModeA instance = new SingletonModeA();
}
