/*
 * Builds the default torch icon set from four drawable resources through bitmapFromResource.
 */
package com.belritra.datacapture.core.internal.sdk.ui

import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.internal.sdk.extensions.bitmapFromResource

internal fun torchControlDefaultIcons(): TorchControlDefaultIcons {
    // Named arguments let the order here differ from the constructor's parameter order without any
    // effect.
    return TorchControlDefaultIcons(
        torchOnImage = bitmapFromResource(R.drawable.sc_ic_torch_on),
        torchOnPressedImage = bitmapFromResource(R.drawable.sc_ic_torch_on_pressed),
        torchOffImage = bitmapFromResource(R.drawable.sc_ic_torch_off),
        torchOffPressedImage = bitmapFromResource(R.drawable.sc_ic_torch_off_pressed),
    )
}
