// Stand-in for the native engine's find item record: the barcode data an item of the searched
// list is found by. Two items with the same data are the same item.
package com.belritra.datacapture.barcode.internal.module.find.data;

import java.util.Arrays;

public final class NativeBarcodeFindItem {

    private final byte[] barcodeData;

    public NativeBarcodeFindItem(byte[] barcodeData) {
        this.barcodeData = barcodeData.clone();
    }

    public byte[] getBarcodeData() {
        return barcodeData.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NativeBarcodeFindItem
                && Arrays.equals(barcodeData, ((NativeBarcodeFindItem) other).barcodeData);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(barcodeData);
    }
}
