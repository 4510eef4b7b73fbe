package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.barcode.internal.SparkScanScanningModeObserver;
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize;
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode;
import com.belritra.datacapture.core.source.CameraPosition;
import com.belritra.datacapture.core.source.TorchState;
import com.belritra.datacapture.core.ui.orientation.DeviceOrientation;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The state a spark scan view shares between its parts: the scanning mode, the camera's torch and
 * zoom, the mini preview's size and position, and the trigger button's position. Positions are in
 * px; a negative position is not stored yet. Observers hear each change of the scanning mode.
 * The view uses the world-facing camera in a portrait, full-screen layout, with a preview that can
 * be resized and closed: those parts of the state are fixed.
 */
public class SparkScanStateManager {

    /**
     * Copy-on-write: an observer may add or remove observers while being told without an
     * exception. The change shows from the next notification. Iteration follows the order of
     * adding.
     */
    private final CopyOnWriteArraySet<SparkScanScanningModeObserver> listeners = new CopyOnWriteArraySet<>();

    /**
     * Starts in the default mode.
     */
    private SparkScanScanningMode scanningMode = SparkScanScanningMode.Default.INSTANCE;
    private TorchState torchState = TorchState.OFF;
    private final CameraPosition cameraPosition = CameraPosition.WORLD_FACING;
    private final DeviceOrientation deviceOrientation = DeviceOrientation.PORTRAIT;
    private SparkScanMiniPreviewSize miniPreviewSize = SparkScanMiniPreviewSize.REGULAR;
    /**
     * Final with no setter: these parts of the state never change.
     */
    private final boolean canChangePreviewSize = true;
    private final boolean previewCloseDisabled = false;
    private boolean smartSelectionEnabled;
    private final boolean splitScreen = false;
    private boolean zoomedIn;
    private boolean draggable;
    private boolean buttonTouched;
    /**
     * -1 marks a position not placed yet.
     */
    private float miniPreviewX = -1f;
    private float miniPreviewY = -1f;
    private float regularMiniPreviewX = -1f;
    private float regularMiniPreviewY = -1f;
    private float buttonX = -1f;
    private float buttonY = -1f;

    public void addListener(SparkScanScanningModeObserver listener) {
        listeners.add(listener);
    }

    public void removeListener(SparkScanScanningModeObserver listener) {
        listeners.remove(listener);
    }

    public SparkScanScanningMode getScanningMode() {
        return scanningMode;
    }

    /**
     * Observers hear only a change: setting the same mode again tells no one.
     */
    public void setScanningMode(SparkScanScanningMode scanningMode) {
        SparkScanScanningMode previous = this.scanningMode;
        // Compared with equals, not identity, so an equal mode object counts as the same mode.
        if (previous.equals(scanningMode)) {
            return;
        }
        // Stored before observers are told, so an observer reading getScanningMode sees the new
        // mode.
        this.scanningMode = scanningMode;
        for (SparkScanScanningModeObserver listener : listeners) {
            // Each observer gets both the old and the new mode.
            listener.onScanningModeChanged(previous, scanningMode);
        }
    }

    public TorchState getTorchState() {
        return torchState;
    }

    /**
     * Only stored: the camera's torch is not switched here.
     */
    public void setTorchState(TorchState torchState) {
        this.torchState = torchState;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public DeviceOrientation getDeviceOrientation() {
        return deviceOrientation;
    }

    /**
     * The same as the device orientation.
     */
    public DeviceOrientation getOrientation() {
        return deviceOrientation;
    }

    public SparkScanMiniPreviewSize getMiniPreviewSize() {
        return miniPreviewSize;
    }

    public void setMiniPreviewSize(SparkScanMiniPreviewSize miniPreviewSize) {
        // Only stored: the preview positions are left as they are.
        this.miniPreviewSize = miniPreviewSize;
    }

    public boolean getCanChangePreviewSize() {
        return canChangePreviewSize;
    }

    public boolean isPreviewCloseDisabled() {
        return previewCloseDisabled;
    }

    public boolean isSmartSelectionEnabled() {
        return smartSelectionEnabled;
    }

    public void setSmartSelectionEnabled(boolean smartSelectionEnabled) {
        this.smartSelectionEnabled = smartSelectionEnabled;
    }

    /**
     * In split screen the view is laid out as in landscape.
     */
    public boolean isSplitScreen() {
        return splitScreen;
    }

    /**
     * Whether the view's size is taken as a landscape layout: the same as split screen.
     */
    public boolean getViewDimensions() {
        return splitScreen;
    }

    public boolean isZoomedIn() {
        return zoomedIn;
    }

    public void setZoomedIn(boolean zoomedIn) {
        this.zoomedIn = zoomedIn;
    }

    /**
     * True while the trigger button is being moved.
     */
    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isButtonTouched() {
        return buttonTouched;
    }

    public void setButtonTouched(boolean buttonTouched) {
        this.buttonTouched = buttonTouched;
    }

    public float getMiniPreviewX() {
        return miniPreviewX;
    }

    public void setMiniPreviewX(float miniPreviewX) {
        this.miniPreviewX = miniPreviewX;
    }

    public float getMiniPreviewY() {
        return miniPreviewY;
    }

    public void setMiniPreviewY(float miniPreviewY) {
        this.miniPreviewY = miniPreviewY;
    }

    /**
     * Where a regular-size preview was last placed, to go back to when it shrinks.
     */
    public float getRegularMiniPreviewX() {
        return regularMiniPreviewX;
    }

    public void setRegularMiniPreviewX(float regularMiniPreviewX) {
        this.regularMiniPreviewX = regularMiniPreviewX;
    }

    public float getRegularMiniPreviewY() {
        return regularMiniPreviewY;
    }

    public void setRegularMiniPreviewY(float regularMiniPreviewY) {
        this.regularMiniPreviewY = regularMiniPreviewY;
    }

    /**
     * The trigger button's centre.
     */
    public float getButtonX() {
        return buttonX;
    }

    public void setButtonX(float buttonX) {
        this.buttonX = buttonX;
    }

    public float getButtonY() {
        return buttonY;
    }

    public void setButtonY(float buttonY) {
        this.buttonY = buttonY;
    }
}
