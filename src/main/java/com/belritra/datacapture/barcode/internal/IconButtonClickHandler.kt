/*
 * On an icon button click, ignores which button it was and has the controller's view positioner
 * listener update.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

internal class IconButtonClickHandler(private val controller: BarcodeFindViewLayoutImpl) : (IconButtonView) -> Unit {

    override fun invoke(it: IconButtonView) {
        controller.viewPositionerListener.update()
    }
}
