package com.belritra.datacapture.core.internal.module.capture;

/**
 * Selects how labels are assumed to be oriented when sequencing shelf items, or turns sequencing
 * off.
 */
public enum NativeShelfSequencingOrientation {
    /**
     * No sequencing will be done.
     */
    DISABLED,

    /**
     * Label/barcode orientation is assumed to be landscape.
     */
    LANDSCAPE,

    /**
     * Label/barcode orientation is assumed to be portrait.
     */
    PORTRAIT
}
