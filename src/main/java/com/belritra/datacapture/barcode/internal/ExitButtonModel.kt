package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

/**
 * Whether a pick view's finish button shows, and in which style.
 */
class ExitButtonModel internal constructor(
    internal val isVisible: Boolean,
    internal val style: IconButtonView.Style,
)
