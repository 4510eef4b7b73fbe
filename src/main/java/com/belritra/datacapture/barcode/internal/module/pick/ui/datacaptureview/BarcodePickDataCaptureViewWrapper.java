/*
 * Declares the operations a pick view needs from the capture view it sits on: attaching the pick
 * view with layout parameters, binding a capture context, adding and removing overlays, listening
 * for size changes, setting zoom, and mapping a quadrilateral from frame coordinates into view
 * coordinates.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview;

import android.widget.RelativeLayout;

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView;
import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.belritra.datacapture.core.ui.DataCaptureViewSizeListener;
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;

public interface BarcodePickDataCaptureViewWrapper {

    void setZoomFactor(float zoomFactor);

    DataCaptureView getDataCaptureView();

    void addPickView(BarcodePickView pickView,
                     RelativeLayout.LayoutParams layoutParams);

    void setDataCaptureContext(DataCaptureContext context);

    void addSizeListener(DataCaptureViewSizeListener listener);

    void addOverlay(DataCaptureOverlay overlay);

    void removeOverlay(DataCaptureOverlay overlay);

    Quadrilateral mapFrameQuadrilateralToView(Quadrilateral quadrilateral);
}
