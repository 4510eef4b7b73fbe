/*
 * Pairs fixed find-view settings with mutable state: an active flag that starts false and a view
 * reference that stays null until assigned.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.find.ui.BarcodeFindView
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewSettings

internal class BarcodeFindViewHolder(context: Context, val settings: BarcodeFindViewSettings) {
    var active = false
    var view: BarcodeFindView? = null
}
