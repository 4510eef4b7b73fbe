package com.belritra.datacapture.core.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;

/**
 * A mode of capture (such as barcode counting) that a data capture context hands its frames to
 * while the mode is enabled.
 */
public interface DataCaptureMode {

    DataCaptureContext getDataCaptureContext();

    /** Called by the context the mode is added to, and with null when it is removed. */
    void _setDataCaptureContext(DataCaptureContext dataCaptureContext);

    NativeDataCaptureMode _dataCaptureModeImpl();

    /**
     * Read for every frame; a disabled mode stays in its context but receives no frames.
     */
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
