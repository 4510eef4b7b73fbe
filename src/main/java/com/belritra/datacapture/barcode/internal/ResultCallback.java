/*
 * Single-method callback receiving its result as an untyped Object, so receivers must cast it.
 */
package com.belritra.datacapture.barcode.internal;

public interface ResultCallback {
    void onResult(Object result);
}
