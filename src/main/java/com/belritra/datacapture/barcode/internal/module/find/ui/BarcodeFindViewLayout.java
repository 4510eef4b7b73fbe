/*
 * Declares the layout contract for the find view. setup binds it to a view and an overlay,
 * setPresenter links a presenter, and onStart and onStop frame its lifecycle. The remaining
 * members set or read UI state for progress, title, subtitle, hints, the torch, the finish,
 * cancel, exit and list buttons, guidance, pausing and the anchor.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui;

import com.belritra.datacapture.barcode.find.ui.BarcodeFindView;
import com.belritra.datacapture.barcode.internal.module.find.ui.overlay.BarcodeFindBasicOverlay;
import com.belritra.datacapture.core.common.geometry.Anchor;

public interface BarcodeFindViewLayout {

  void setup(BarcodeFindView view, BarcodeFindBasicOverlay overlay);

  void setPresenter(BarcodeFindViewPresenter presenter);

  void setProgressVisible(boolean visible);

  boolean isProgressVisible();

  void setTitle(String title);

  String getTitle();

  void setSubtitle(String subtitle);

  boolean isHintVisible();

  void setHintVisible(boolean visible);

  void setHintText(String text);

  boolean isPaused();

  void resetView();

  void setTorchVisible(boolean visible);

  void setFinishButtonVisible(boolean visible);

  void setCancelVisible(boolean visible);

  boolean isCancelVisible();

  void setExitButtonVisible(boolean visible);

  boolean isGuidanceVisible();

  boolean isFinishEnabled();

  Anchor getAnchor();

  void setAnchor(Anchor anchor);

  /**
   * setShouldShowHints, setHintsEnabled and setHintVisible are three separate hint flags, and of
   * the first two only setShouldShowHints has a getter here.
   */
  void setShouldShowHints(boolean shouldShow);

  boolean getShouldShowHints();

  void setHintsEnabled(boolean hintsEnabled);

  void onStart();

  void onStop();

  boolean isListButtonVisible();

  boolean isPresented();
}
