/*
 * Callbacks for hints shown or hidden and for guidance started or ended, each with a flag and its
 * text.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay;

public interface BarcodeFindGuidanceHandler {

  void onHintShown(boolean b, String hint);

  void onHintHidden(boolean b, String hint);

  void onGuidanceStarted(boolean b, String message);

  void onGuidanceEnded(boolean b, String message);
}
