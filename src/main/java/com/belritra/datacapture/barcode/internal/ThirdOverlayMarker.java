/*
 * Third singleton BarcodeOverlayMarker, identified by its type or by INSTANCE.
 */
package com.belritra.datacapture.barcode.internal;

public final class ThirdOverlayMarker implements BarcodeOverlayMarker {

    public static final ThirdOverlayMarker INSTANCE = new ThirdOverlayMarker();
}
