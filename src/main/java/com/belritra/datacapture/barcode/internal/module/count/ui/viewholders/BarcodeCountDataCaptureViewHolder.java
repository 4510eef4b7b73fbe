/*
 * Declares a holder for the DataCaptureView behind a count view: it exposes that view, sets its
 * visibility and layout params, links the count view and hint holder, and adds or removes
 * overlays.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders;

import android.widget.RelativeLayout;

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView;
import com.belritra.datacapture.core.internal.sdk.ui.hint.HintHolderV2;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;

public interface BarcodeCountDataCaptureViewHolder {

  DataCaptureView getDataCaptureView();

  /**
   * Takes an int visibility, unlike the boolean setVisible of the layer manager.
   */
  void setVisibility(int visibility);

  void setLayoutParams(RelativeLayout.LayoutParams params);

  void setCountView(BarcodeCountView countView);

  void setHintHolder(HintHolderV2 hintHolder);

  void addOverlay(DataCaptureOverlay overlay);

  void removeOverlay(DataCaptureOverlay overlay);
}
