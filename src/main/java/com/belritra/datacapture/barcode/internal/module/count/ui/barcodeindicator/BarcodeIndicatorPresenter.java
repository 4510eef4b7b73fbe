/*
 * Declares how barcode indicators are drawn through an AugmentationManager. Implementations
 * select, update and remove indicators for tracked barcodes, using statuses, a color scheme, view
 * settings and a capture list session as inputs. A whole frame's indicators arrive together with
 * the frame id, the recognized and filtered barcodes, and the clusters. Further calls cover
 * dimming, enabling, resetting and resuming.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession;
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession;
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusItem;
import com.belritra.datacapture.barcode.internal.TrackedCluster;
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewSettings;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;
import com.belritra.datacapture.core.ui.style.Brush;

import java.util.ArrayList;
import java.util.List;

public interface BarcodeIndicatorPresenter {
  /**
   * Selecting, updating and removing all take the AugmentationManager as an argument on each call,
   * so the caller decides which manager draws the change.
   */
  void selectIndicator(TrackedBarcode trackedBarcode, AugmentationManager augmentationManager);

  /**
   * The recognized and filtered barcodes and the clusters of the frame given by frameId.
   */
  void updateIndicators(AugmentationManager augmentationManager, long frameId, ArrayList<TrackedBarcode> trackedBarcodes,
      ArrayList<TrackedBarcode> filteredBarcodes, ArrayList<TrackedCluster> clusters);

  void removeIndicator(TrackedBarcode trackedBarcode, AugmentationManager augmentationManager);

  /**
   * Unlike removeIndicator, this takes neither a barcode nor a manager.
   */
  void clearIndicators();

  /**
   * Takes the status of each barcode as the status provider gave it.
   */
  void setTrackedBarcodes(List<NativeBarcodeCountStatusItem> trackedBarcodes);

  void setColorScheme(NativeBarcodeCountBasicOverlayColorScheme style);

  /**
   * Returns the brush for one cluster; the session is passed with the cluster so the chosen brush
   * can depend on session data as well as on the cluster.
   */
  Brush getClusterBrush(NativeCluster cluster, NativeBarcodeCountSession session);

  void applyViewSettings(BarcodeCountViewSettings settings);

  /**
   * Dimmed and enabled are separate flags, each set on its own call, so setting one does not set
   * the other.
   */
  void setDimmed(boolean dimmed);

  void setEnabled(boolean enabled);

  void reset();

  void resume();

  boolean isActive();

  void setCaptureListSession(BarcodeCountCaptureListSession session);
}
