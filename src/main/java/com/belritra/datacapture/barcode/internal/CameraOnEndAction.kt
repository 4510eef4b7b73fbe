/*
 * Calls onCameraOnEnd on the owner's camera state listener, if one is set.
 */
package com.belritra.datacapture.barcode.internal

class CameraOnEndAction(
    private val owner: CameraHolder,
) : () -> Unit {
    override fun invoke() {
        owner.cameraStateListener?.onCameraOnEnd()
    }
}
