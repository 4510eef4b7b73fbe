/*
 * Single-method callback type whose run takes no arguments and returns nothing.
 */
package com.belritra.datacapture.barcode.internal;

public interface Runner {

    void run();
}
