/*
 * Singleton BarcodeOverlayMarker; callers share its INSTANCE.
 */
package com.belritra.datacapture.barcode.internal;

public final class DefaultOverlayMarker implements BarcodeOverlayMarker {

    public static final DefaultOverlayMarker INSTANCE = new DefaultOverlayMarker();
}
