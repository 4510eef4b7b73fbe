// Stand-in for the native engine's barcode AR filter interface: the engine hands it the barcodes
// it recognized in a frame and tracks only those it returns.
package com.belritra.datacapture.barcode.internal.module.ar.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

import java.util.ArrayList;

public abstract class NativeBarcodeArFilter {

    public abstract ArrayList<NativeBarcode> filterBarcodes(ArrayList<NativeBarcode> barcodes);
}
