package com.belritra.datacapture.barcode.internal;

/**
 * Stateless final class with no declared members at all.
 */
public final class EmptyStub {
}
