package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.internal.sdk.data.NativeArucoMarker
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

/**
 * An ArUco marker: its bits and its size in cells per side.
 */
@ProxyAdapter(NativeArucoMarker::class)
interface ArucoMarkerProxy {

    @NativeImpl
    fun _impl(): NativeArucoMarker

    val data: ByteArray

    /**
     * The size is counted in cells per side, so a marker of size 4 has 16 cells.
     */
    val size: Int
}
