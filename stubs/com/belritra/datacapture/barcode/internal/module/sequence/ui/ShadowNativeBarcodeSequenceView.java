// Stand-in for the native engine's barcode sequence view: a Robolectric shadow of the native
// NativeBarcodeSequenceView.create, which returns an engine object that keeps the texts, flags and
// torch position it is given, starting from the view defaults.
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBarcodeSequenceView.class)
public class ShadowNativeBarcodeSequenceView {

    @Implementation
    protected static NativeBarcodeSequenceView create() {
        return new Engine();
    }

    static final class Engine extends NativeBarcodeSequenceView {

        private volatile String addBarcodeButtonText = ShadowNativeBarcodeSequenceViewDefaults.defaultAddBarcodeButtonText();
        private volatile String initialGuidanceButtonText = ShadowNativeBarcodeSequenceViewDefaults.defaultInitialGuidanceButtonText();
        private volatile String initialGuidanceDescriptionText = ShadowNativeBarcodeSequenceViewDefaults.defaultInitialGuidanceDescriptionText();
        private volatile String initialGuidanceTitleText = ShadowNativeBarcodeSequenceViewDefaults.defaultInitialGuidanceTitleText();
        private volatile String nextShelfButtonLabel = ShadowNativeBarcodeSequenceViewDefaults.defaultNextShelfButtonLabel();
        private volatile String pointShelfToCaptureText = ShadowNativeBarcodeSequenceViewDefaults.defaultPointShelfToCaptureText();
        private volatile String redoShelfButtonLabel = ShadowNativeBarcodeSequenceViewDefaults.defaultRedoShelfButtonLabel();
        private volatile String redoShelfDialogAcceptButtonText = ShadowNativeBarcodeSequenceViewDefaults.defaultRedoShelfDialogAcceptButtonText();
        private volatile String redoShelfDialogCancelButtonText = ShadowNativeBarcodeSequenceViewDefaults.defaultRedoShelfDialogCancelButtonText();
        private volatile String redoShelfDialogDescriptionText = ShadowNativeBarcodeSequenceViewDefaults.defaultRedoShelfDialogDescriptionText();
        private volatile String redoShelfDialogTitleText = ShadowNativeBarcodeSequenceViewDefaults.defaultRedoShelfDialogTitleText();
        private volatile String removeBarcodeButtonText = ShadowNativeBarcodeSequenceViewDefaults.defaultRemoveBarcodeButtonText();
        private volatile String rotateDeviceToCaptureText = ShadowNativeBarcodeSequenceViewDefaults.defaultRotateDeviceToCaptureText();
        private volatile boolean shouldShowInitialGuidance = ShadowNativeBarcodeSequenceViewDefaults.defaultShouldShowInitialGuidance();
        private volatile boolean shouldShowNextButton = ShadowNativeBarcodeSequenceViewDefaults.defaultShouldShowNextButton();
        private volatile boolean shouldShowRedoButton = ShadowNativeBarcodeSequenceViewDefaults.defaultShouldShowRedoButton();
        private volatile boolean shouldShowShutterButton = ShadowNativeBarcodeSequenceViewDefaults.defaultShouldShowShutterButton();
        private volatile boolean shouldShowTorchControl = ShadowNativeBarcodeSequenceViewDefaults.defaultShouldShowTorchControl();
        private volatile boolean shouldShowTrayIndicatorText = ShadowNativeBarcodeSequenceViewDefaults.defaultShouldShowTrayIndicatorText();
        private volatile boolean shouldShowViewListButton = ShadowNativeBarcodeSequenceViewDefaults.defaultShouldShowViewListButton();
        private volatile Anchor torchControlPosition = ShadowNativeBarcodeSequenceViewDefaults.defaultTorchControlPosition();
        private volatile String viewListButtonLabel = ShadowNativeBarcodeSequenceViewDefaults.defaultViewListButtonLabel();

        @Override
        public String getAddBarcodeButtonText() {
            return addBarcodeButtonText;
        }

        @Override
        public void setAddBarcodeButtonText(String addBarcodeButtonText) {
            this.addBarcodeButtonText = addBarcodeButtonText;
        }

        @Override
        public String getInitialGuidanceButtonText() {
            return initialGuidanceButtonText;
        }

        @Override
        public void setInitialGuidanceButtonText(String initialGuidanceButtonText) {
            this.initialGuidanceButtonText = initialGuidanceButtonText;
        }

        @Override
        public String getInitialGuidanceDescriptionText() {
            return initialGuidanceDescriptionText;
        }

        @Override
        public void setInitialGuidanceDescriptionText(String initialGuidanceDescriptionText) {
            this.initialGuidanceDescriptionText = initialGuidanceDescriptionText;
        }

        @Override
        public String getInitialGuidanceTitleText() {
            return initialGuidanceTitleText;
        }

        @Override
        public void setInitialGuidanceTitleText(String initialGuidanceTitleText) {
            this.initialGuidanceTitleText = initialGuidanceTitleText;
        }

        @Override
        public String getNextShelfButtonLabel() {
            return nextShelfButtonLabel;
        }

        @Override
        public void setNextShelfButtonLabel(String nextShelfButtonLabel) {
            this.nextShelfButtonLabel = nextShelfButtonLabel;
        }

        @Override
        public String getPointShelfToCaptureText() {
            return pointShelfToCaptureText;
        }

        @Override
        public void setPointShelfToCaptureText(String pointShelfToCaptureText) {
            this.pointShelfToCaptureText = pointShelfToCaptureText;
        }

        @Override
        public String getRedoShelfButtonLabel() {
            return redoShelfButtonLabel;
        }

        @Override
        public void setRedoShelfButtonLabel(String redoShelfButtonLabel) {
            this.redoShelfButtonLabel = redoShelfButtonLabel;
        }

        @Override
        public String getRedoShelfDialogAcceptButtonText() {
            return redoShelfDialogAcceptButtonText;
        }

        @Override
        public void setRedoShelfDialogAcceptButtonText(String redoShelfDialogAcceptButtonText) {
            this.redoShelfDialogAcceptButtonText = redoShelfDialogAcceptButtonText;
        }

        @Override
        public String getRedoShelfDialogCancelButtonText() {
            return redoShelfDialogCancelButtonText;
        }

        @Override
        public void setRedoShelfDialogCancelButtonText(String redoShelfDialogCancelButtonText) {
            this.redoShelfDialogCancelButtonText = redoShelfDialogCancelButtonText;
        }

        @Override
        public String getRedoShelfDialogDescriptionText() {
            return redoShelfDialogDescriptionText;
        }

        @Override
        public void setRedoShelfDialogDescriptionText(String redoShelfDialogDescriptionText) {
            this.redoShelfDialogDescriptionText = redoShelfDialogDescriptionText;
        }

        @Override
        public String getRedoShelfDialogTitleText() {
            return redoShelfDialogTitleText;
        }

        @Override
        public void setRedoShelfDialogTitleText(String redoShelfDialogTitleText) {
            this.redoShelfDialogTitleText = redoShelfDialogTitleText;
        }

        @Override
        public String getRemoveBarcodeButtonText() {
            return removeBarcodeButtonText;
        }

        @Override
        public void setRemoveBarcodeButtonText(String removeBarcodeButtonText) {
            this.removeBarcodeButtonText = removeBarcodeButtonText;
        }

        @Override
        public String getRotateDeviceToCaptureText() {
            return rotateDeviceToCaptureText;
        }

        @Override
        public void setRotateDeviceToCaptureText(String rotateDeviceToCaptureText) {
            this.rotateDeviceToCaptureText = rotateDeviceToCaptureText;
        }

        @Override
        public boolean getShouldShowInitialGuidance() {
            return shouldShowInitialGuidance;
        }

        @Override
        public void setShouldShowInitialGuidance(boolean shouldShowInitialGuidance) {
            this.shouldShowInitialGuidance = shouldShowInitialGuidance;
        }

        @Override
        public boolean getShouldShowNextButton() {
            return shouldShowNextButton;
        }

        @Override
        public void setShouldShowNextButton(boolean shouldShowNextButton) {
            this.shouldShowNextButton = shouldShowNextButton;
        }

        @Override
        public boolean getShouldShowRedoButton() {
            return shouldShowRedoButton;
        }

        @Override
        public void setShouldShowRedoButton(boolean shouldShowRedoButton) {
            this.shouldShowRedoButton = shouldShowRedoButton;
        }

        @Override
        public boolean getShouldShowShutterButton() {
            return shouldShowShutterButton;
        }

        @Override
        public void setShouldShowShutterButton(boolean shouldShowShutterButton) {
            this.shouldShowShutterButton = shouldShowShutterButton;
        }

        @Override
        public boolean getShouldShowTorchControl() {
            return shouldShowTorchControl;
        }

        @Override
        public void setShouldShowTorchControl(boolean shouldShowTorchControl) {
            this.shouldShowTorchControl = shouldShowTorchControl;
        }

        @Override
        public boolean getShouldShowTrayIndicatorText() {
            return shouldShowTrayIndicatorText;
        }

        @Override
        public void setShouldShowTrayIndicatorText(boolean shouldShowTrayIndicatorText) {
            this.shouldShowTrayIndicatorText = shouldShowTrayIndicatorText;
        }

        @Override
        public boolean getShouldShowViewListButton() {
            return shouldShowViewListButton;
        }

        @Override
        public void setShouldShowViewListButton(boolean shouldShowViewListButton) {
            this.shouldShowViewListButton = shouldShowViewListButton;
        }

        @Override
        public Anchor getTorchControlPosition() {
            return torchControlPosition;
        }

        @Override
        public void setTorchControlPosition(Anchor torchControlPosition) {
            this.torchControlPosition = torchControlPosition;
        }

        @Override
        public String getViewListButtonLabel() {
            return viewListButtonLabel;
        }

        @Override
        public void setViewListButtonLabel(String viewListButtonLabel) {
            this.viewListButtonLabel = viewListButtonLabel;
        }
    }
}
