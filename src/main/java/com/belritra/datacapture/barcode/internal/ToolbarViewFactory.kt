/*
 * Builds the barcode count toolbar for a Context. It reads four toggle flags from the owner's
 * preferences and lays the view out full-width at the top of a FrameLayout. The view is then given
 * a BarcodeCountToolbarPreferenceListener for the owner, stored on the owner and configured with
 * the owner's toolbar settings.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.BarcodeCountToolbarView

internal class ToolbarViewFactory(val owner: ToolbarController) : (Context) -> BarcodeCountToolbarView {
    override fun invoke(context: Context): BarcodeCountToolbarView {
        // The flags are passed by position in the order audio, haptic, strap mode and color
        // scheme, so reordering these arguments would mix up the toggles.
        val toolbarState = ToolbarToggleState(
            owner.preferences.getBoolean("barcode_count_toolbar_audio_feedback_key", false), // Default off
            owner.preferences.getBoolean("barcode_count_toolbar_haptic_feedback_key", false), // Default off
            owner.preferences.getBoolean("barcode_count_toolbar_strap_mode_key", false), // Default off
            owner.preferences.getBoolean("barcode_count_toolbar_color_scheme_key", false) // Default off
        )

        // MATCH_PARENT width with WRAP_CONTENT height and TOP gravity pins the toolbar across the
        // top edge at its natural height.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP
        }

        val toolbarView = BarcodeCountToolbarView(context, toolbarState)
        toolbarView.setListener(BarcodeCountToolbarPreferenceListener(owner))
        toolbarView.layoutParams = layoutParams
        // The view is stored on the owner before applySettings, so the call goes through
        // owner.toolbarView. The same instance is then returned.
        owner.toolbarView = toolbarView
        owner.toolbarView?.applySettings(owner.toolbarSettings)

        return toolbarView
    }
}
