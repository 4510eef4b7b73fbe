/*
 * Extends the text overlay so find mode can add Android views to it and give it a guidance
 * handler.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay;

import android.view.View;

import com.belritra.datacapture.barcode.internal.BarcodeTextOverlay;

public interface BarcodeFindBasicOverlay extends BarcodeTextOverlay {

  void addView(View view);

  void setGuidanceHandler(BarcodeFindGuidanceHandler handler);
}
