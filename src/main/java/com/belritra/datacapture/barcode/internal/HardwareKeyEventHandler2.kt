package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.hardwarebutton.HardwareKeyEvent
import com.belritra.datacapture.barcode.spark.ui.SparkScanView

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HardwareKeyEventHandler2(
    view: SparkScanView
) : FunctionReferenceImpl(
    1,
    view,
    SparkScanView::class.java,
    "onHardwareKeyEvent",
    "onHardwareKeyEvent(Lcom/belritra/datacapture/barcode/hardwarebutton/HardwareKeyEvent;)V",
    0
), Function1<HardwareKeyEvent, Unit> {
    /**
     * Forwards every hardware key event to the bound view's onHardwareKeyEvent; the receiver is
     * always a SparkScanView since it is the only one passed in.
     */
    override fun invoke(p1: HardwareKeyEvent) {
        (receiver as SparkScanView).onHardwareKeyEvent(p1)
    }
}
