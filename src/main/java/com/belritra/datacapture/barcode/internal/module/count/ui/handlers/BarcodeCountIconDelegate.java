/*
 * Empty interface that declares no methods, so implementers supply nothing.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

public interface BarcodeCountIconDelegate {
}
