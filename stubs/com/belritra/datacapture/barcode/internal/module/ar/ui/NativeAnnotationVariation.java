// Stand-in for the native engine: the engine's enum of a responsive annotation's variations.
package com.belritra.datacapture.barcode.internal.module.ar.ui;

public enum NativeAnnotationVariation {
    UNKNOWN,
    CLOSE_UP,
    FAR_AWAY,
}
