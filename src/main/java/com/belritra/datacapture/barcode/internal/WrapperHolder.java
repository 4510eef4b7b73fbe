/*
 * Immutable holder for one ModelWrapper passed in at construction.
 */
package com.belritra.datacapture.barcode.internal;

public final class WrapperHolder {

    public final ModelWrapper wrapped;

    public WrapperHolder(final ModelWrapper modelWrapper) {
        wrapped = modelWrapper;
    }
}
