/*
 * Holds the spark scan presenter through a weak reference, so this holder does not keep it alive
 * and get() may return null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

import java.lang.ref.WeakReference

internal class PresenterRef(owner: SparkScanViewPresenter) {
    val presenterRef = WeakReference(owner)
}
