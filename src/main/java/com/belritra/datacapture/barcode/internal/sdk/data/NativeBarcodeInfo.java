package com.belritra.datacapture.barcode.internal.sdk.data;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

/**
 * Data structure holding some specific information read from a recognized barcode.
 */
public final class NativeBarcodeInfo {

    final Symbology symbology;

    final byte[] payload;

    final Quadrilateral location;

    /**
     * Build a NativeBarcodeInfo record instance.
     *
     * @param symbology Value for field {@code symbology}
     * @param payload   Value for field {@code payload}
     * @param location  Value for field {@code location}
     */
    public NativeBarcodeInfo(
            Symbology symbology,
            byte[] payload,
            Quadrilateral location
    ) {
        // The constructor stores the array reference without copying, so later changes by the
        // caller show through getPayload.
        this.symbology = symbology;
        this.payload = payload;
        this.location = location;
    }

    /**
     * The barcode location quadrilateral.
     *
     * @return Value of field {@code location}
     */
    public Quadrilateral getLocation() {
        return this.location;
    }

    /**
     * The raw payload of the barcode.
     *
     * @return Value of field {@code payload}
     */
    public byte[] getPayload() {
        // Returns the stored array itself; writing into it alters this record's payload.
        return this.payload;
    }

    /**
     * The symbology of the recognized barcode.
     *
     * @return Value of field {@code symbology}
     */
    public Symbology getSymbology() {
        return this.symbology;
    }


    /**
     * Arrays concatenate via Object.toString, so the payload prints as a type and identity hash,
     * not its bytes.
     */
    @Override
    public String toString() {
        return "NativeBarcodeInfo{" +
                "symbology=" + symbology +
                "," + "payload=" + payload +
                "," + "location=" + location +
                "}";
    }
}
