package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession;
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession;
import com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon;
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewSettings;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;
import com.belritra.datacapture.core.ui.style.Brush;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws per-barcode indicators; every add, update and remove call takes the AugmentationManager
 * that holds the drawn views.
 */
public interface BarcodeIndicatorPresenter {
  void addIndicator(TrackedBarcode trackedBarcode, AugmentationManager augmentationManager);

  /**
   * The brushes and icons lists are passed beside trackedBarcodes for the frame given by frameId.
   */
  void updateIndicators(AugmentationManager augmentationManager, long frameId, ArrayList<TrackedBarcode> trackedBarcodes,
      ArrayList<Brush> brushes, ArrayList<BarcodeCountIcon> icons);

  void removeIndicator(TrackedBarcode trackedBarcode, AugmentationManager augmentationManager);

  void clearIndicators();

  /**
   * Takes barcode identifiers as Integers rather than TrackedBarcode objects.
   */
  void setTrackedBarcodes(List<Integer> trackedBarcodes);

  void setColorScheme(NativeBarcodeCountBasicOverlayColorScheme style);

  /**
   * Picks a cluster's brush using both the cluster and the current native session.
   */
  Brush getClusterBrush(NativeCluster cluster, NativeBarcodeCountSession session);

  void applySettings(BarcodeCountViewSettings settings);

  void setDimmed(boolean dimmed);

  void setEnabled(boolean enabled);

  void reset();

  void resume();

  boolean isActive();

  void setCaptureListSession(BarcodeCountCaptureListSession session);
}
