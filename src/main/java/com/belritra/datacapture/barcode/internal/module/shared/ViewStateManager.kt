/*
 * Gives read access to a view state; this interface offers no setter.
 */
package com.belritra.datacapture.barcode.internal.module.shared

import com.belritra.datacapture.barcode.internal.ViewState

internal interface ViewStateManager {

    val viewState: ViewState
}
