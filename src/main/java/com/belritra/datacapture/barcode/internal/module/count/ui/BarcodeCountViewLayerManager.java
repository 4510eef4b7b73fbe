/*
 * Declares the layer contract for a count view: it hands out a RelativeLayout and a hint holder,
 * receives an overlay and the view to attach, and takes layout params and visibility.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import android.widget.RelativeLayout;

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView;
import com.belritra.datacapture.core.internal.sdk.ui.hint.HintHolderV2;

public interface BarcodeCountViewLayerManager {

  RelativeLayout getLayout();

  void setOverlay(BarcodeCountBasicOverlay overlay);

  void attachView(BarcodeCountView view);

  void setLayoutParams(RelativeLayout.LayoutParams layoutParams);

  HintHolderV2 getHintHolder();

  void setVisible(boolean visible);
}
