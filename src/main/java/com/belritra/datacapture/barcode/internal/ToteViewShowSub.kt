/*
 * A stateless function object that calls showSub on whichever tote view it is given.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components.ToteView

internal object ToteViewShowSub : (ToteView) -> Unit {
    override fun invoke(view: ToteView) {
        view.showSub()
    }
}
