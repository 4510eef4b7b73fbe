package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.core.ui.control.Control

/**
 * Makes the camera switch control of a view, with the view's context; null makes none.
 */
internal typealias CameraSwitchControlBuilder = (Context) -> Control?
