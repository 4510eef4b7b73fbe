/*
 * Declares one step that lays out views inside a given RelativeLayout parent.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders;

import android.widget.RelativeLayout;

public interface BarcodeCountViewUiLayoutHelper {

  void layoutViews(RelativeLayout parent);
}
