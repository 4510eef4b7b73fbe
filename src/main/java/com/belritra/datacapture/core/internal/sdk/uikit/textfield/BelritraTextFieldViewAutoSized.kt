/*
 * A text field view whose size category comes from the device size, not from callers.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.textfield

import android.content.Context
import android.util.AttributeSet
import com.belritra.datacapture.core.internal.sdk.extensions.isDeviceAtLeastLarge
import com.belritra.datacapture.core.internal.sdk.extensions.isDeviceSmall

internal class BelritraTextFieldViewAutoSized @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BelritraTextFieldView(context, attrs, defStyleAttr) {

    /**
     * Evaluated on every read. The small-device check wins over the large-device check, and any
     * other device gets REGULAR. Writes are ignored.
     */
    override var sizeCategory: BelritraTextFieldSizeCategory
        get() = when {
            context.isDeviceSmall -> BelritraTextFieldSizeCategory.SMALL
            context.isDeviceAtLeastLarge -> BelritraTextFieldSizeCategory.LARGE
            else -> BelritraTextFieldSizeCategory.REGULAR
        }
        set(_) {
            // Do not allow setting the size category.
        }

    /**
     * Narrows the interface type to this class and returns itself.
     */
    override val _view: BelritraTextFieldViewAutoSized
        get() = this
}
