/*
 * Supplies a shared singleton provider that never has a data capture context. Every call returns
 * null, so callers must handle null.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import com.belritra.datacapture.core.capture.DataCaptureContext;

public final class EmptyDataCaptureContextProvider implements DataCaptureContextProvider {
    public static final EmptyDataCaptureContextProvider INSTANCE = new EmptyDataCaptureContextProvider();

    @Override
    public DataCaptureContext getDataCaptureContext() {
        return null;
    }
}
