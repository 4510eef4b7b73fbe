// Stand-in for the native engine's barcode data transformer, which the engine asks to rewrite the
// data of each recognized barcode. Only the member the SDK overrides is here.
package com.belritra.datacapture.barcode.internal.module.common;

public abstract class NativeBarcodeDataTransformer {
    public abstract String transformBarcodeData(String data);
}
