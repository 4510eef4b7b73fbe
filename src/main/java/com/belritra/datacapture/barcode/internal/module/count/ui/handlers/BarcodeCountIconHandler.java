/*
 * Declares per-barcode icon setters for the default, selected, highlighted and disabled states,
 * plus one shared IconConfig.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon;
import com.belritra.datacapture.barcode.internal.IconConfig;

public interface BarcodeCountIconHandler {
  /**
   * Takes a single IconConfig for the whole handler, unlike the other setters here, each of which
   * binds one icon to one tracked barcode.
   */
  void setIconConfig(IconConfig iconConfig);

  void setDefaultIcon(TrackedBarcode trackedBarcode, BarcodeCountIcon icon);

  void setSelectedIcon(TrackedBarcode trackedBarcode, BarcodeCountIcon icon);

  void setHighlightedIcon(TrackedBarcode trackedBarcode, BarcodeCountIcon icon);

  void setDisabledIcon(TrackedBarcode trackedBarcode, BarcodeCountIcon icon);
}
