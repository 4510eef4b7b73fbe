/*
 * Declares the camera side of the count view: a readiness check, the aspect ratio as a Rational, a
 * resolution-change listener, shutter-press settings and a reset.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

import android.util.Rational;

import com.belritra.datacapture.barcode.internal.ShutterPressInvoker;
import com.belritra.datacapture.barcode.internal.ResolutionChangedAction;

public interface BarcodeCountCameraHandler {
  boolean isCameraReady();

  Rational getAspectRatio();

  void setCameraListener(ResolutionChangedAction listener);

  void setCameraSettings(ShutterPressInvoker cameraProvided);

  void resetCamera();
}
