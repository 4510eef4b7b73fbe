/*
 * Declares access to the Camera used by find mode and a call to restore it.
 */
package com.belritra.datacapture.barcode.internal.module.find.capture;

import com.belritra.datacapture.core.source.Camera;

public interface BarcodeFindCameraManager {

  Camera getCamera();

  void restoreCamera();
}
