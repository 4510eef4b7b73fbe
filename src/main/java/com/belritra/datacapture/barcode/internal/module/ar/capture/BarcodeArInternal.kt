package com.belritra.datacapture.barcode.internal.module.ar.capture

/**
 * The SDK's side of the engine's barcode AR, which the public mode and its session share.
 */
internal class BarcodeArInternal(val impl: NativeBarcodeAr)
