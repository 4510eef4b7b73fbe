/*
 * Binds one SparkScanView as a plain function of HardwareKeyEvent returning Unit, so the view can
 * be passed wherever such a one-argument callback is taken.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.hardwarebutton.HardwareKeyEvent
import com.belritra.datacapture.barcode.spark.ui.SparkScanView

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class SparkScanHardwareKeyForwarder(
    private val view: SparkScanView
) : Function1<HardwareKeyEvent, Unit> {
    /**
     * Forwards every hardware key event to the bound view's onHardwareKeyEvent.
     */
    override fun invoke(p1: HardwareKeyEvent) {
        view.onHardwareKeyEvent(p1)
    }
}
