/*
 * Keeps a weak reference to a BarcodeCountOverlayPresenter without keeping it alive.
 */
package com.belritra.datacapture.barcode.internal

import java.lang.ref.WeakReference

internal class WeakOwnerHolder(
    owner: BarcodeCountOverlayPresenter
) {
    val ownerRef = WeakReference(owner)
}
