/*
 * Extends DataCaptureOverlay with seven independent String setters for text fields and one
 * visibility flag.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;

public interface BarcodeTextOverlay extends DataCaptureOverlay {

    void setHint(String hint);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setMessage(String message);

    void setLabel(String label);

    void setDetail(String detail);

    void setFooter(String footer);

    void setVisible(boolean visible);
}
