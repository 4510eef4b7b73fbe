/*
 * Maps each pick highlight style to how it handles icons. The two icon-bearing styles get a fresh
 * BarcodePickIconsHolderImpl and have icons injected into their JSON. The other styles get
 * NoIconStyle and their JSON back unchanged.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import org.json.JSONObject

/**
 * Each call for an icon style creates a new holder, so holders are not shared between calls.
 */
internal fun BarcodePickViewHighlightStyle.selectIconStyle(): HighlightIconStyle {
    return when (this) {
        is BarcodePickViewHighlightStyle.DotWithIcons -> com.belritra.datacapture.barcode.internal.BarcodePickIconsHolderImpl()
        is BarcodePickViewHighlightStyle.RectangularWithIcons -> com.belritra.datacapture.barcode.internal.BarcodePickIconsHolderImpl()
        is BarcodePickViewHighlightStyle.Dot -> com.belritra.datacapture.barcode.internal.NoIconStyle
        is BarcodePickViewHighlightStyle.Rectangular -> com.belritra.datacapture.barcode.internal.NoIconStyle
        is BarcodePickViewHighlightStyle.CustomView -> com.belritra.datacapture.barcode.internal.NoIconStyle
    }
}

internal fun BarcodePickViewHighlightStyle.injectIconsIntoJson(json: String): String {
    // The when is an exhaustive expression over the style subtypes, so adding a new style fails to
    // compile here until that style is handled.
    val iconsHolder: BarcodePickHighlightStyleIconsHolder = when (this) {
        is BarcodePickViewHighlightStyle.RectangularWithIcons -> _iconsHolder
        is BarcodePickViewHighlightStyle.DotWithIcons -> _iconsHolder
        is BarcodePickViewHighlightStyle.Rectangular -> null
        is BarcodePickViewHighlightStyle.Dot -> null
        is BarcodePickViewHighlightStyle.CustomView -> null
    } ?: return json
    // Parsing throws JSONException if the input is not a JSON object. Styles without icons return
    // before this point, so they never parse.
    val jsonObject = JSONObject(json)
    // Each key is put only when buildPickIconsJson returns non-null, so a missing icon set leaves
    // its key out instead of writing null.
    buildPickIconsJson(PickStateIconAction(iconsHolder))?.also {
        jsonObject.put("iconsForState", it)
    }
    buildPickIconsJson(HighlightStyleIconMapper(iconsHolder))?.also {
        jsonObject.put("selectedIconsForState", it)
    }
    // JSONObject re-serializes the whole object, so key order and formatting may differ from the
    // input.
    return jsonObject.toString()
}
