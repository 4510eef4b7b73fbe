/*
 * Camera control contract for a SparkScan view. It exposes the underlying Camera, applies settings
 * and listeners from wrapped actions, and drives the torch and battery-saving mode. It can start
 * or stop the camera directly or through a Callback. Several methods take a Kotlin Function0 to
 * run as a follow-up, and release is the teardown step.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.barcode.internal.ActionWrapper;
import com.belritra.datacapture.barcode.internal.SparkScanStateUpdateAction;
import com.belritra.datacapture.barcode.spark.ui.SparkScanCameraStartListener;
import com.belritra.datacapture.core.common.async.Callback;
import com.belritra.datacapture.core.source.BatterySavingMode;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.TorchState;

import kotlin.jvm.functions.Function0;

public interface SparkScanViewCameraManager {

    Camera getCamera();

    void setCameraSettings(SparkScanStateUpdateAction action);

    void setCameraListener(ActionWrapper action);

    void setCameraStartListener(SparkScanCameraStartListener sparkScanCameraStartListener);

    void startCamera(Callback camera);

    /**
     * The Function0 is a no-argument callback passed along with the requested torch state.
     */
    void setTorchState(TorchState state, Function0 function0);

    void whenCameraReady(Function0 function0);

    void stopCamera();

    /**
     * Callback-reporting counterpart of stopCamera.
     */
    void stopCameraAsync(Callback callback);

    boolean isTorchAvailable();

    void release();

    void setBatterySavingMode(BatterySavingMode mode);
}
