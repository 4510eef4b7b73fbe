// Stand-in for the native engine's kind of a scan component definition.
package com.belritra.datacapture.usi.internal.module.data;

public enum ScanComponentType {
    BARCODE,
    TEXT,
}
