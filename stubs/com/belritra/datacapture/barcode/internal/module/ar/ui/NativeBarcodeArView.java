// Stand-in for the native engine's part of the barcode AR view: it keeps which camera controls
// the view shows and where.
package com.belritra.datacapture.barcode.internal.module.ar.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;

public abstract class NativeBarcodeArView {

    public abstract boolean getShouldShowTorchControl();

    public abstract void setShouldShowTorchControl(boolean show);

    public abstract Anchor getTorchControlPosition();

    public abstract void setTorchControlPosition(Anchor position);

    public abstract boolean getShouldShowZoomControl();

    public abstract void setShouldShowZoomControl(boolean show);

    public abstract Anchor getZoomControlPosition();

    public abstract void setZoomControlPosition(Anchor position);

    public abstract boolean getShouldShowCameraSwitchControl();

    public abstract void setShouldShowCameraSwitchControl(boolean show);

    public abstract Anchor getCameraSwitchControlPosition();

    public abstract void setCameraSwitchControlPosition(Anchor position);

    /** No control is shown at first: the torch would sit top left, zoom bottom right, camera switch top right. */
    public static NativeBarcodeArView create() {
        return new Engine();
    }

    private static final class Engine extends NativeBarcodeArView {

        private volatile boolean torch;
        private volatile Anchor torchPosition = Anchor.TOP_LEFT;
        private volatile boolean zoom;
        private volatile Anchor zoomPosition = Anchor.BOTTOM_RIGHT;
        private volatile boolean cameraSwitch;
        private volatile Anchor cameraSwitchPosition = Anchor.TOP_RIGHT;

        @Override
        public boolean getShouldShowTorchControl() {
            return torch;
        }

        @Override
        public void setShouldShowTorchControl(boolean show) {
            torch = show;
        }

        @Override
        public Anchor getTorchControlPosition() {
            return torchPosition;
        }

        @Override
        public void setTorchControlPosition(Anchor position) {
            torchPosition = position;
        }

        @Override
        public boolean getShouldShowZoomControl() {
            return zoom;
        }

        @Override
        public void setShouldShowZoomControl(boolean show) {
            zoom = show;
        }

        @Override
        public Anchor getZoomControlPosition() {
            return zoomPosition;
        }

        @Override
        public void setZoomControlPosition(Anchor position) {
            zoomPosition = position;
        }

        @Override
        public boolean getShouldShowCameraSwitchControl() {
            return cameraSwitch;
        }

        @Override
        public void setShouldShowCameraSwitchControl(boolean show) {
            cameraSwitch = show;
        }

        @Override
        public Anchor getCameraSwitchControlPosition() {
            return cameraSwitchPosition;
        }

        @Override
        public void setCameraSwitchControlPosition(Anchor position) {
            cameraSwitchPosition = position;
        }
    }
}
