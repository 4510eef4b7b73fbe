package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.BarcodeArView
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.TrackedBarcodeItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference of arity 2 to BarcodeArView.requestHighlight; the signature string has to
 * match that method's JVM descriptor.
 */
internal class RequestHighlightReference(
    ref: BarcodeArView
) : FunctionReferenceImpl(2, ref, BarcodeArView::class.java, "requestHighlight",
    "requestHighlight(Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/TrackedBarcodeItem;Lkotlin/jvm/functions/Function1;)V",
    0), Function2<TrackedBarcodeItem, Function1<*, Unit>, Unit> {
    override fun invoke(item: TrackedBarcodeItem, callback: Function1<*, Unit>) {
        (receiver as BarcodeArView).requestHighlight(item, callback)
    }
}
