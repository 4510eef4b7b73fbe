// Stand-in for the device's cameras and the native engine's camera object. There is one camera
// per position, as on a device. It keeps the state, settings, torch and battery saving it is
// given; a caller puts barcodes "in front of the camera" (showBarcodes), and each captureFrame of
// a running camera delivers a frame carrying them, sized by the preferred resolution. Once a
// caller sets the exposure (setExposure), frames also report their exposure time and start.
package com.belritra.datacapture.core.internal.sdk.source;

import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings;
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameterKey;
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameters;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.belritra.datacapture.core.source.CameraPosition;
import com.belritra.datacapture.core.source.FrameSourceState;
import com.belritra.datacapture.core.source.TorchState;
import com.belritra.datacapture.core.source.VideoResolution;
import com.belritra.datacapture.core.source.VideoResolutionUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class NativeAndroidCamera {

    /** Receives each frame the camera delivers. */
    public interface FrameCallback {
        void onFrame(NativeFrameData frame);
    }

    private static final Map<CameraPosition, NativeAndroidCamera> cameras = new EnumMap<>(CameraPosition.class);

    private final CameraPosition position;
    private final List<SceneBarcode> scene = new ArrayList<>();
    private FrameCallback frameCallback;
    private FrameSourceState state = FrameSourceState.OFF;
    private NativeCameraSettings settings;
    private TorchState torchState = TorchState.OFF;
    private boolean batterySaving;
    private float exposureTimeSeconds;
    private long frameIntervalNanos;
    private long exposureStartNanos;

    private NativeAndroidCamera(CameraPosition position) {
        this.position = position;
    }

    public static synchronized NativeAndroidCamera forPosition(CameraPosition position) {
        return cameras.computeIfAbsent(position, NativeAndroidCamera::new);
    }

    public synchronized void setFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    /** Starts, stops or suspends the device; it always succeeds. */
    public synchronized boolean switchToState(FrameSourceState state) {
        this.state = state;
        return true;
    }

    public synchronized FrameSourceState getState() {
        return state;
    }

    public synchronized void applySettings(NativeCameraSettings settings) {
        this.settings = settings;
    }

    public synchronized NativeCameraSettings getSettings() {
        return settings;
    }

    /** Only the world-facing camera has a torch. */
    public boolean isTorchAvailable() {
        return position == CameraPosition.WORLD_FACING;
    }

    public synchronized void setTorchState(TorchState torchState) {
        this.torchState = torchState;
    }

    public synchronized TorchState getTorchState() {
        return torchState;
    }

    public void triggerAutoFocus() {
    }

    public void flushPendingTasks() {
    }

    public synchronized void setBatterySavingMode(boolean enabled) {
        this.batterySaving = enabled;
    }

    public synchronized boolean isBatterySaving() {
        return batterySaving;
    }

    /** The JSON names of the resolutions the camera delivers frames in. */
    public List<String> getDeviceResolutions() {
        List<String> resolutions = new ArrayList<>();
        for (VideoResolution resolution : VideoResolution.values()) {
            if (resolution != VideoResolution.AUTO) {
                resolutions.add(VideoResolutionUtilsKt.toJson(resolution));
            }
        }
        return resolutions;
    }

    /**
     * Each following frame reports this exposure time and starts its exposure frameIntervalNanos
     * after the previous frame's, which sets the camera's frame rate.
     */
    public synchronized void setExposure(float exposureTimeSeconds, long frameIntervalNanos) {
        this.exposureTimeSeconds = exposureTimeSeconds;
        this.frameIntervalNanos = frameIntervalNanos;
    }

    /** Replaces what is in front of the camera; no barcodes empties the scene. */
    public synchronized void showBarcodes(SceneBarcode... barcodes) {
        scene.clear();
        scene.addAll(Arrays.asList(barcodes));
    }

    /**
     * Takes a frame of the scene and delivers it, when the camera is on; a camera that is off or
     * in standby delivers nothing and returns false.
     */
    public boolean captureFrame() {
        FrameCallback callback;
        NativeFrameData frame;
        synchronized (this) {
            if (state != FrameSourceState.ON || frameCallback == null) {
                return false;
            }
            int[] size = frameSize(settings == null ? VideoResolution.AUTO : settings.getPreferredResolution());
            NativeImageBuffer image = new NativeImageBuffer(size[0], size[1]);
            if (frameIntervalNanos > 0) {
                exposureStartNanos += frameIntervalNanos;
                frame = new NativeFrameData(image, scene, new NativeCameraCaptureParameters(
                    Map.of(NativeCameraCaptureParameterKey.EXPOSURE_TIME, exposureTimeSeconds)), exposureStartNanos);
            } else {
                frame = new NativeFrameData(image, scene);
            }
            callback = frameCallback;
        }
        callback.onFrame(frame);
        return true;
    }

    private static int[] frameSize(VideoResolution resolution) {
        switch (resolution) {
            case HD: return new int[] {1280, 720};
            case UHD4K: return new int[] {3840, 2160};
            case QUAD_HD: return new int[] {2560, 1440};
            default: return new int[] {1920, 1080};
        }
    }
}
