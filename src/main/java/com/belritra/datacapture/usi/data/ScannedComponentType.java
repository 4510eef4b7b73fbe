/*
 * The three kinds of component a scanned component can be.
 */
package com.belritra.datacapture.usi.data;

public enum ScannedComponentType {
    BARCODE,
    TEXT,
    ITEM
}
