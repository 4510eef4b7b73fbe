package com.belritra.datacapture.barcode.find.capture

import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFindSession

/**
 * What barcode find keeps of the last frame it searched.
 */
class BarcodeFindSession internal constructor(internal val impl: NativeBarcodeFindSession)
