/*
 * Shared singleton provider whose getDataCaptureContext always returns null, so callers must
 * handle the null case.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import com.belritra.datacapture.core.capture.DataCaptureContext;

public final class NullDataCaptureContextProvider implements DataCaptureContextProvider {
    public static final NullDataCaptureContextProvider INSTANCE = new NullDataCaptureContextProvider();

    @Override
    public DataCaptureContext getDataCaptureContext() {
        return null;
    }
}
