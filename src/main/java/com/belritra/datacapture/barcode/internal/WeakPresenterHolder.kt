/*
 * Holds the presenter through a weak reference, so ownerRef.get() returns null once the presenter
 * is collected.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import java.lang.ref.WeakReference

internal class WeakPresenterHolder(owner: SparkScanViewPresenter) {

    val ownerRef = WeakReference(owner)
}
