package com.belritra.datacapture.barcode.internal

import android.content.SharedPreferences

/**
 * Where the count toolbar saves its toggles, and what they act on.
 */
internal interface ToolbarPreferenceHolder {

    /**
     * The toggles are saved here, so they outlast the toolbar view.
     */
    val sharedPreferences: SharedPreferences

    /**
     * What the toggles act on; null before the toolbar is shown in a count view.
     */
    val viewRef: ToolbarViewReference?
}
