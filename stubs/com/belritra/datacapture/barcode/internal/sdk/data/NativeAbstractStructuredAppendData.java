// Stand-in for the native engine's structured-append data of a scanned component (the parts of a
// payload spread over several codes). The engine hands it out; no caller reads into it.
package com.belritra.datacapture.barcode.internal.sdk.data;

public abstract class NativeAbstractStructuredAppendData {
}
