/*
 * Empty interface with no members; implementing it only marks a type.
 */
package com.belritra.datacapture.barcode.internal;

public interface StatusIconHost {
}
