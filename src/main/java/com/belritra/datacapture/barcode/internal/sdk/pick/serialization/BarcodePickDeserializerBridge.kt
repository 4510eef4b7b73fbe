/*
 * Bridges deserialization code to internal members of the public pick classes, converting between
 * public settings and view settings and their native counterparts in both directions. Native
 * objects are wrapped through the FromNative functions, unwrapped through the nativeImpl
 * functions, and pushed into a mode or view through the apply functions. The highlight style is
 * rebuilt by reading the native type tag and then the typed getter for that tag. No state is kept
 * here, and each function delegates to members of the classes it touches.
 */
package com.belritra.datacapture.barcode.internal.sdk.pick.serialization

import android.content.Context

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSettings
import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleCustomView
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleDot
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleDotWithIcons
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleRectangular
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleRectangularWithIcons
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightType
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewSettings
import com.belritra.datacapture.barcode.internal.module.ui.NativeBarcodeOverlay
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSettings
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

/**
 * Hands the settings to the view's own _applySettings, so the view decides how they take effect.
 */
internal fun BarcodePickView.applySettingsForDeserialization(viewSettings: BarcodePickViewSettings) {
    this._applySettings(viewSettings)
}

/**
 * Builds a new public wrapper around the given native settings rather than looking up an existing
 * one.
 */
internal fun barcodePickViewSettingsFromNativeForDeserialization(
    impl: NativeBarcodePickViewSettings
): BarcodePickViewSettings = BarcodePickViewSettings(impl)

/**
 * Returns the native object behind these settings, the reverse of the wrapper built above.
 */
internal fun BarcodePickViewSettings.nativeImplForDeserialization(): NativeBarcodePickViewSettings =
    this._impl()

internal fun BarcodePickViewSettings.highlightStyleForDeserialization():
    BarcodePickViewHighlightStyle {
        // The non-null assertion throws a NullPointerException when the native settings report no
        // highlight type. The when is an expression over the enum with no else branch, so a new
        // enum value stops compilation until it gets a branch here.
        return when (val highlightStyleType: NativeBarcodePickViewHighlightType = this._impl().highlightStyleType!!) {
            NativeBarcodePickViewHighlightType.RECTANGULAR -> {
                // Each branch reads only the getter that matches the tag, e.g. a RECTANGULAR tag
                // reads highlightStyleAsRectangular and wraps it in the Rectangular style.
                val rectangular: NativeBarcodePickViewHighlightStyleRectangular =
                    this._impl().highlightStyleAsRectangular
                BarcodePickViewHighlightStyle.Rectangular(rectangular)
            }

            NativeBarcodePickViewHighlightType.RECTANGULAR_WITH_ICONS -> {
                val rectangularWithIcons: NativeBarcodePickViewHighlightStyleRectangularWithIcons =
                    this._impl().highlightStyleAsRectangularWithIcons
                BarcodePickViewHighlightStyle.RectangularWithIcons(rectangularWithIcons)
            }

            NativeBarcodePickViewHighlightType.DOT -> {
                val dot: NativeBarcodePickViewHighlightStyleDot =
                    this._impl().highlightStyleAsDot

                BarcodePickViewHighlightStyle.Dot(dot)
            }

            NativeBarcodePickViewHighlightType.DOT_WITH_ICONS -> {
                val dotWithIcons: NativeBarcodePickViewHighlightStyleDotWithIcons =
                    this._impl().highlightStyleAsDotWithIcons

                BarcodePickViewHighlightStyle.DotWithIcons(dotWithIcons)
            }

            NativeBarcodePickViewHighlightType.CUSTOM_VIEW -> {
                val customView: NativeBarcodePickViewHighlightStyleCustomView =
                    this._impl().highlightStyleAsCustomView

                BarcodePickViewHighlightStyle.CustomView(customView)
            }
        }

    }

/**
 * Typed as the general overlay so callers need not know the concrete class, which the last
 * function below casts back to.
 */
internal fun createBarcodePickBasicOverlayForDeserialization(
    context: Context,
    mode: BarcodePick,
    viewSettings: BarcodePickViewSettings
): DataCaptureOverlay =
    BarcodePickBasicOverlay(
        context,
        mode,
        viewSettings
    )

internal fun BarcodePickSettings.nativeImplForDeserialization(): NativeBarcodePickSettings =
    this._impl()

internal fun barcodePickSettingsFromNativeForDeserialization(
    impl: NativeBarcodePickSettings
): BarcodePickSettings = BarcodePickSettings(impl)

internal fun BarcodePick.applySettingsForDeserialization(
    settings: BarcodePickSettings
) {
    this._applySettings(settings)
}

/**
 * Returned as Any, so callers must cast it to the internal mode type they expect.
 */
internal fun BarcodePick.internalModeForDeserialization(): Any =
    this._asBarcodePickInternal()

/**
 * The unchecked cast throws a ClassCastException for any overlay other than a
 * BarcodePickBasicOverlay, such as one not built by
 * createBarcodePickBasicOverlayForDeserialization.
 */
internal fun DataCaptureOverlay.asNativeBarcodePickBasicOverlayForDeserialization():
    NativeBarcodeOverlay =
    (this as BarcodePickBasicOverlay).impl
