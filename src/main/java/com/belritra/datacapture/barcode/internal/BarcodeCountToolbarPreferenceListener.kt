/*
 * Saves each toolbar toggle to shared preferences and pushes the change to the live view. Each
 * setter writes a boolean under its own key, then follows preferenceHolder's viewRef to the view.
 * If the view or its side stack can no longer be reached, only the preference is saved. The audio
 * and haptic toggles ask the side stack to refresh mode feedback, the color scheme toggle
 * recolours the overlay and side stack, and strap mode reconfigures the toolbar extension and
 * root.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

internal class BarcodeCountToolbarPreferenceListener(
    private val preferenceHolder: ToolbarPreferenceHolder,
) : ToolbarListenerHolder {

    override fun setAudioFeedbackEnabled(enabled: Boolean) {
        with(preferenceHolder) {
            // The ?. chain skips the write if edit() returns null, and apply() stores the value
            // without waiting for disk.
            sharedPreferences.edit()?.putBoolean(
                "barcode_count_toolbar_audio_feedback_key",
                enabled
            )?.apply()
            viewRef?.reference?.get()?.sideStackView?.viewReference?.get()?.updateModeFeedback()
        }
    }

    override fun setColorSchemeAccessible(enabled: Boolean) {
        with(preferenceHolder) {
            sharedPreferences.edit()?.putBoolean(
                "barcode_count_toolbar_color_scheme_key",
                enabled
            )?.apply()
            // true maps to ACCESSIBLE and false to DEFAULT, and the same scheme goes to both the
            // overlay and the side stack.
            val colorScheme = if (enabled) {
                NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE
            } else {
                NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
            }
            viewRef?.reference?.get()?.let {
                it.overlay.setColorScheme(colorScheme)
                it.sideStackView?.viewReference?.get()
                    ?.onToolbarColorSchemeChanged(colorScheme)
            }
        }
    }

    override fun setHapticFeedbackEnabled(enabled: Boolean) {
        with(preferenceHolder) {
            sharedPreferences.edit()?.putBoolean(
                "barcode_count_toolbar_haptic_feedback_key",
                enabled
            )?.apply()
            viewRef?.reference?.get()?.sideStackView?.viewReference?.get()?.updateModeFeedback()
        }
    }

    override fun setStrapModeEnabled(enabled: Boolean){
        with(preferenceHolder) {
            sharedPreferences.edit()?.putBoolean(
                "barcode_count_toolbar_strap_mode_key",
                enabled
            )?.apply()

            viewRef?.reference?.get()?.also {
                it.apply {
                    apply {
                        toolbarExtension.setStrapMode(enabled)
                        root.tapCaptureButtonHandled = true
                        // The floating shutter button is shown only while strap mode is on.
                        // refresh() runs last so that it sees both root flags already set.
                        root.shouldShowFloatingShutterButton = enabled
                        root.refresh()
                    }
                }
            }
        }
    }
}
