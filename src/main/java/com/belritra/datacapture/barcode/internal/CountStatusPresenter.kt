package com.belritra.datacapture.barcode.internal

import android.content.SharedPreferences
import android.widget.FrameLayout

/**
 * Where the count view shows status mode: its container and the preferences it keeps.
 */
internal class CountStatusPresenter(
    val container: FrameLayout,
    val preferences: SharedPreferences
)
