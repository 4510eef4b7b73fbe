// Stand-in for the native engine's barcode find transformer interface: what the engine calls to map
// a scanned barcode's data before it matches it against the searched items.
package com.belritra.datacapture.barcode.internal.module.find.capture;

public abstract class NativeBarcodeFindTransformer {

    public abstract String transformBarcodeData(String data);
}
