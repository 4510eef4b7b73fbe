/*
 * Empty final class with no fields or methods.
 */
package com.belritra.datacapture.barcode.internal;

public final class EmptyToken {
}
