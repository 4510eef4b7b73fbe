/*
 * Holds the look of an info annotation's footer (text, icon, text size, typeface and colors) and
 * calls one listener after each property assignment. The listener is held weakly, so the footer
 * does not keep it alive.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.AnnotationMainThreadAction
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.barcode.internal.NoOpActionProvider
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class InfoAnnotationFooter {

    /**
     * Starts as NoOpActionProvider. setListener replaces it, and invokeListener reads it.
     */
    private var listenerRef: WeakReference<() -> Unit> = WeakReference(NoOpActionProvider)

    // Every property change is reported to the registered listener.
    var text: String? by Delegates.observable<String?>(null) { _, _, _ -> invokeListener() }

    /**
     * Delegates.observable runs its handler on every set, so assigning the current value again
     * still notifies.
     */
    var icon: BelritraIcon? by Delegates.observable<BelritraIcon?>(null) { _, _, _ -> invokeListener() }

    var textSize: Float by Delegates.observable(BarcodeUiDefaults.defaultSubtitleSize) { _, _, _ ->
        invokeListener()
    }

    var typeface: Typeface by Delegates.observable(BarcodeUiDefaults.defaultTitleTypeface) { _, _, _ ->
        invokeListener()
    }

    var textColor: Int by Delegates.observable(BarcodeUiDefaults.defaultLightTextColor) { _, _, _ ->
        invokeListener()
    }

    var backgroundColor: Int by Delegates.observable(BarcodeUiDefaults.defaultSubtitleTextColor) { _, _, _ ->
        invokeListener()
    }

    /**
     * Only one listener is kept; a new call drops the previous one.
     */
    internal fun setListener(listener: AnnotationMainThreadAction) {
        this.listenerRef = WeakReference(listener)
    }

    /**
     * Compares the six display properties only; the listener takes no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoAnnotationFooter) return false

        if (text != other.text) return false
        if (icon != other.icon) return false
        if (textSize != other.textSize) return false
        if (typeface != other.typeface) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Null text or icon contributes 0, and the Int colors are added as they are, so a footer with
     * null text and icon starts the chain at textSize.hashCode().
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + textSize.hashCode()
        result = 31 * result + typeface.hashCode()
        result = 31 * result + textColor
        result = 31 * result + backgroundColor
        return result
    }

    /**
     * Does nothing once the listener has been garbage-collected.
     */
    internal fun invokeListener() {
        listenerRef.get()?.invoke()
    }
}
