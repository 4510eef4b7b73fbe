/*
 * Builds a JSON array with one object per pick state that has a renderable icon. Each object holds
 * the state's JSON string and the icon bitmap encoded as base64. States mapped to
 * EmptyBarcodePickIcon, and icons that fail to render, are left out. If nothing remains, the
 * function returns null instead of an empty array.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64
import org.json.JSONArray
import org.json.JSONObject

internal fun buildPickIconsJson(
    getter: (BarcodePickState) -> BarcodePickIcon
): JSONArray? {
    val icons = BarcodePickState.values().mapNotNull { barcodePickState ->
        val basicIcon = getter(barcodePickState)

        // The empty icon marker means the state has no icon, so it is skipped before any rendering
        // work.
        if (basicIcon == EmptyBarcodePickIcon) return@mapNotNull null

        val bitmap = PickIconRenderer.render(basicIcon, AppAndroidEnvironment.applicationContext)

        if (bitmap != null) {
            JSONObject().apply {
                put("barcodePickState", barcodePickState.toJsonString())
                put("icon", bitmap.toBase64())
            }
        } else {
            null
        }
    }
    // With no usable icons at all, the caller receives null rather than "[]".
    return if (icons.isEmpty()) null else JSONArray(icons)
}
