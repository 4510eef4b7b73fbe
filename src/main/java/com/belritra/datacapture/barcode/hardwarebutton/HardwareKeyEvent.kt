package com.belritra.datacapture.barcode.hardwarebutton

import android.view.KeyEvent

/**
 * A press or release of a hardware key (such as a volume key) that a view acts on.
 */
class HardwareKeyEvent(val keyCode: Int, val action: Int) {

    /**
     * True on ACTION_DOWN only. ACTION_UP and any other action read as not pressed.
     */
    val isPressed: Boolean
        get() = action == KeyEvent.ACTION_DOWN

    internal companion object {
        /**
         * The keys a view takes as its shutter: the volume keys and the camera key.
         */
        val SHUTTER_KEYS = setOf(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_CAMERA)
    }
}
