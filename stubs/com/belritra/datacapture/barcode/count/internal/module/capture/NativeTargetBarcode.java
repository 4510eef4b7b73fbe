// Stand-in for the native engine's target barcode: one entry of a capture list, the data to count
// and how many times.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public final class NativeTargetBarcode {

    private final String data;
    private final int quantity;

    private NativeTargetBarcode(String data, int quantity) {
        this.data = data;
        this.quantity = quantity;
    }

    public static NativeTargetBarcode create(String data, int quantity) {
        return new NativeTargetBarcode(data, quantity);
    }

    public String getData() {
        return data;
    }

    public int getQuantity() {
        return quantity;
    }
}
