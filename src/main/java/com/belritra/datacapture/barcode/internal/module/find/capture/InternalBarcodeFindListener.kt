package com.belritra.datacapture.barcode.internal.module.find.capture

import com.belritra.datacapture.barcode.find.capture.BarcodeFind
import com.belritra.datacapture.barcode.internal.module.find.data.NativeBarcodeFindItem
import com.belritra.datacapture.core.data.FrameData

/**
 * What the SDK's own parts (the find view) hear of a barcode find: its search, its frames and the
 * items of its list.
 */
internal interface InternalBarcodeFindListener {

    fun onSearchStarted()

    fun onFindModeAttached(mode: BarcodeFind)

    fun onFindModeDetached(mode: BarcodeFind)

    fun onFrameProcessed(mode: BarcodeFind, session: NativeBarcodeFindSession, data: FrameData)

    fun onBarcodesCleared(barcodesRef: HashSet<NativeBarcodeFindItem>)

    fun onBarcodesAdded(barcodesRef: HashSet<NativeBarcodeFindItem>)

    fun onBarcodesRemoved(barcodesRef: HashSet<NativeBarcodeFindItem>)
}
