/*
 * Extends the standard button view so that its size category comes from the device's screen size.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

import android.content.Context
import android.util.AttributeSet
import com.belritra.datacapture.core.internal.sdk.extensions.isDeviceAtLeastLarge

internal class BelritraButtonViewAutoSized @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BelritraButtonView(context, attrs, defStyleAttr) {

    // The size follows the device's screen size; assigned values are ignored.
    override var sizeCategory: BelritraButtonSizeCategory
        get() = when {
            // Large or bigger screens get REGULAR and all others SMALL, and the check runs again
            // on every read.
            context.isDeviceAtLeastLarge -> BelritraButtonSizeCategory.REGULAR
            else -> BelritraButtonSizeCategory.SMALL
        }
        set(_) = Unit

    /**
     * Narrows _view to this subclass, so holders of this class get the auto-sized type without a
     * cast.
     */
    override val _view: BelritraButtonViewAutoSized
        get() = this
}
