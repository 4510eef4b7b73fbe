// Stand-in for the native engine's ArUco marker record: its bits and its size in cells per side.
package com.belritra.datacapture.barcode.internal.sdk.data;

public final class NativeArucoMarker {

    final byte[] bits;

    final int size;

    public NativeArucoMarker(byte[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    public byte[] getBits() {
        return bits;
    }

    public int getSize() {
        return size;
    }
}
