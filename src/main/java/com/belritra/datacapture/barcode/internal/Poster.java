/*
 * Abstraction for posting a Runnable; post reports the outcome as a boolean.
 */
package com.belritra.datacapture.barcode.internal;

public interface Poster {
    boolean post(final Runnable runnable);
}
