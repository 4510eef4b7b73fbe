/*
 * Pairs raw bitmap bytes with their channel order, so that a reader knows how to read each pixel's
 * bytes.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry;

public final class NativeBitmapWithFormat {

    final NativeBitmapByteOrder byteOrder;
    final byte[] data;

    public NativeBitmapWithFormat(
        byte[] data,
        NativeBitmapByteOrder byteOrder
    ) {
        this.data = data;
        this.byteOrder = byteOrder;
    }

    public NativeBitmapByteOrder getByteOrder() {
        return this.byteOrder;
    }

    public byte[] getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // The byte array is joined as its identity string (type and hash), not its contents, so
        // large bitmaps never get printed.
        return "NativeBitmapWithFormat{"
            + "data=" + data + ","
            + "byteOrder=" + byteOrder
            + "}";
    }

}
