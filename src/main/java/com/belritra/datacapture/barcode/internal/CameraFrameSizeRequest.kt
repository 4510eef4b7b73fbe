package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.source.CameraPosition

/**
 * The position a camera is taken for, and where the size of that camera's frames is reported.
 */
internal class CameraFrameSizeRequest(
    val cameraPosition: CameraPosition,
    val sizeCallback: (width: Int, height: Int) -> Unit
)
