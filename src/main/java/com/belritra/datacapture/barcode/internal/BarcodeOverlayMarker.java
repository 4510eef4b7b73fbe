/*
 * Empty marker type implemented by singleton marker classes such as DefaultOverlayMarker.
 */
package com.belritra.datacapture.barcode.internal;

public interface BarcodeOverlayMarker {
}
