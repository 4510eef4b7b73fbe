// Stand-in for the native engine's barcode sequence view settings: a Robolectric shadow of the
// native NativeBarcodeSequenceViewSettings.create, which returns an engine object that keeps the
// settings it is given, starting from the settings defaults.
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBarcodeSequenceViewSettings.class)
public class ShadowNativeBarcodeSequenceViewSettings {

    @Implementation
    protected static NativeBarcodeSequenceViewSettings create() {
        return new Engine();
    }

    static final class Engine extends NativeBarcodeSequenceViewSettings {

        private volatile boolean hapticEnabled = ShadowNativeBarcodeSequenceViewSettingsDefaults.hapticEnabled();
        private volatile NativeBrush highlightBrush = ShadowNativeBarcodeSequenceViewSettingsDefaults.highlightBrush();
        private volatile NativeColor highlightTextColor = ShadowNativeBarcodeSequenceViewSettingsDefaults.highlightTextColor();
        private volatile boolean shouldShowInitialGuidance =
                ShadowNativeBarcodeSequenceViewSettingsDefaults.shouldShowInitialGuidance();
        private volatile boolean soundEnabled = ShadowNativeBarcodeSequenceViewSettingsDefaults.soundEnabled();
        private volatile NativeColor trayIndicatorLineColor =
                ShadowNativeBarcodeSequenceViewSettingsDefaults.trayIndicatorLineColor();
        private volatile float trayIndicatorLineSize = ShadowNativeBarcodeSequenceViewSettingsDefaults.trayIndicatorLineSize();
        private volatile String trayIndicatorText = ShadowNativeBarcodeSequenceViewSettingsDefaults.trayIndicatorText();

        @Override
        public boolean getHapticEnabled() {
            return hapticEnabled;
        }

        @Override
        public NativeBrush getHighlightBrush() {
            return highlightBrush;
        }

        @Override
        public NativeColor getHighlightTextColor() {
            return highlightTextColor;
        }

        @Override
        public boolean getShouldShowInitialGuidance() {
            return shouldShowInitialGuidance;
        }

        @Override
        public boolean getSoundEnabled() {
            return soundEnabled;
        }

        @Override
        public NativeColor getTrayIndicatorLineColor() {
            return trayIndicatorLineColor;
        }

        @Override
        public float getTrayIndicatorLineSize() {
            return trayIndicatorLineSize;
        }

        @Override
        public String getTrayIndicatorText() {
            return trayIndicatorText;
        }

        @Override
        public void setHapticEnabled(boolean hapticEnabled) {
            this.hapticEnabled = hapticEnabled;
        }

        @Override
        public void setHighlightBrush(NativeBrush highlightBrush) {
            this.highlightBrush = highlightBrush;
        }

        @Override
        public void setHighlightTextColor(NativeColor highlightTextColor) {
            this.highlightTextColor = highlightTextColor;
        }

        @Override
        public void setShouldShowInitialGuidance(boolean shouldShowInitialGuidance) {
            this.shouldShowInitialGuidance = shouldShowInitialGuidance;
        }

        @Override
        public void setSoundEnabled(boolean soundEnabled) {
            this.soundEnabled = soundEnabled;
        }

        @Override
        public void setTrayIndicatorLineColor(NativeColor trayIndicatorLineColor) {
            this.trayIndicatorLineColor = trayIndicatorLineColor;
        }

        @Override
        public void setTrayIndicatorLineSize(float trayIndicatorLineSize) {
            this.trayIndicatorLineSize = trayIndicatorLineSize;
        }

        @Override
        public void setTrayIndicatorText(String trayIndicatorText) {
            this.trayIndicatorText = trayIndicatorText;
        }
    }
}
