/*
 * Immutable pairing of a count overlay presenter with one augmented item, both set at
 * construction.
 */
package com.belritra.datacapture.barcode.internal;

public final class ResultPair {

    public final BarcodeCountOverlayPresenter first;
    public final BarcodeCountAugmentedItem second;

    public ResultPair(final BarcodeCountOverlayPresenter first, final BarcodeCountAugmentedItem second) {
        this.first = first;
        this.second = second;
    }
}
