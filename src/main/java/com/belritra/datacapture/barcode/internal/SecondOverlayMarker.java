/*
 * Another singleton BarcodeOverlayMarker, told apart from the others by its type.
 */
package com.belritra.datacapture.barcode.internal;

public final class SecondOverlayMarker implements BarcodeOverlayMarker {

    public static final SecondOverlayMarker INSTANCE = new SecondOverlayMarker();
}
