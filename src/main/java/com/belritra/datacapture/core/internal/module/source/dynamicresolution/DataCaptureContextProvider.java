package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import com.belritra.datacapture.core.capture.DataCaptureContext;

public interface DataCaptureContextProvider {
    /**
     * May return null.
     */
    DataCaptureContext getDataCaptureContext();
}
