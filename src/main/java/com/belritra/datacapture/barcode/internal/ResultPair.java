package com.belritra.datacapture.barcode.internal;

public final class ResultPair {

    public final BarcodeCountOverlayPresenter first;
    public final LocatableItem second;

    public ResultPair(final BarcodeCountOverlayPresenter first, final LocatableItem second) {
        this.first = first;
        this.second = second;
    }
}
