/*
 * Declares the presenter contract for the count view's UI. It receives the view size, margins,
 * settings, feedback, a UI listener and the BarcodeCount mode, and drives the controls, buttons,
 * hints, highlights, the displayed count and progress. attachLayers ties it to a layer manager and
 * the mode. startScanning, pause and dispose cover its lifecycle, while isScanning,
 * getScannedCount and getSessionSnapshot report state back.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

import android.util.Size;

import com.belritra.datacapture.barcode.count.capture.BarcodeCount;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot;
import com.belritra.datacapture.barcode.count.feedback.BarcodeCountFeedback;
import com.belritra.datacapture.barcode.count.ui.BarcodeCountViewInternalUiListener;
import com.belritra.datacapture.barcode.internal.ViewHolder;
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewLayerManager;
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewSettings;
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.BarcodeCountToolbarView;

public interface BarcodeCountUiPresenter {
  void setViewSize(Size size);

  /**
   * Takes two pixel values: one margin shared by the left and right edges, and one for the bottom.
   */
  void setMargins(int leftRightPx, int bottomPx);

  void clearUi();

  /**
   * Takes the same settings type as applyViewSettings, and the interface does not tell the two
   * apart, so check the implementation before using one in place of the other.
   */
  void updateSettings(BarcodeCountViewSettings settings);

  /**
   * The second flag chooses between an animated and an immediate change of control visibility.
   */
  void setControlsVisible(boolean visible, boolean shouldAnimate);

  void setExitButtonVisible(boolean visible);

  void setUiEnabled(boolean enabled);

  void setDisplayedCount(int foundCount);

  void attachLayers(BarcodeCountViewLayerManager layerManager, BarcodeCount mode);

  void setUiListener(BarcodeCountViewInternalUiListener listener);

  void setUiConfig(ViewHolder barcodeCountViewHolder);

  void setBarcodeCount(BarcodeCount count);

  void applyViewSettings(BarcodeCountViewSettings settings);

  void setFeedback(BarcodeCountFeedback feedback);

  void setScanningEnabled(boolean enabled);

  void setListButtonVisible(boolean visible);

  BarcodeCountSessionSnapshot getSessionSnapshot();

  void hideHints();

  void clearHighlights();

  void pause();

  void dispose();

  BarcodeCountToolbarView getToolbarView();

  BarcodeCountViewInternalUiListener getUiListener();

  void startScanning();

  boolean isScanning();

  int getScannedCount();

  void showProgress();
}
