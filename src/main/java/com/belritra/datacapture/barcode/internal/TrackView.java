/*
 * Empty marker interface with no methods declared.
 */
package com.belritra.datacapture.barcode.internal;

public interface TrackView {
}
