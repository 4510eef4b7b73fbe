// Stand-in for the native engine's barcode data transformer interface: what the engine calls to
// transform the data of a scanned barcode.
package com.belritra.datacapture.barcode.internal.module.common;

public abstract class NativeBarcodeDataTransformer {

    public abstract String transformBarcodeData(String data);
}
