/*
 * Listener notified when the camera begins turning on and when that finishes.
 */
package com.belritra.datacapture.barcode.internal;

public interface CameraStateListener {

    void onCameraOnEnd();

    void onCameraOnStart();
}
