/*
 * Each call creates a new ShutterButtonView with the fixed id from ShutterButtonIds and a content
 * description read from the factory's context.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonView

internal class ShutterButtonFactory(private val context: Context) {

    fun createShutterButton() = ShutterButtonView(context).apply {
        id = ShutterButtonIds.shutterButtonId.value

        contentDescription = context.getString(R.string.sc_barcode_find_shutter_content_description)
    }
}
