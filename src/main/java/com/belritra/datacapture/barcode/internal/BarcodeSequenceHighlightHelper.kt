/*
 * Styles sequence-mode highlights. It builds tray indicator text from a format string and fills
 * tag and circle highlights with colors, text and icons. Both apply methods switch to a fixed look
 * when the item is incorrect and paused.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Color
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewSettings
import com.belritra.datacapture.core.ui.icon.BelritraIconBuilder
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import com.belritra.datacapture.core.ui.style.Brush

internal object BarcodeSequenceHighlightHelper {

    private val defaultHighlightBrush =
        Brush(
            BarcodeSequenceViewDefaults.getIncorrectAndPausedHighlightColor(),
            Color.WHITE,
            2f
        )

    private val slashIcon =
        BelritraIconBuilder().withIcon(BelritraIconType.SLASH)
            .withIconColor(Color.parseColor("#6C7680"))
            .build()

    fun formatTrayIndicatorText(settings: BarcodeSequenceViewSettings, trayItem: SequencedTrackedHighlightItem): String =
        runCatching {
            String.format(
                settings.trayIndicatorText,
                trayItem.sequencedTray.getOrderOnShelf() + 1
            )
        }.getOrElse {
            String.format(
                BarcodeSequenceViewDefaults.getDefaultTrayIndicatorText(),
                trayItem.sequencedTray.getOrderOnShelf() + 1
            )
        }.trim()

    fun applyTagHighlight(
        settings: BarcodeSequenceViewSettings,
        tagHighlight: TagHighlight,
        isIncorrectAndPaused: Boolean
    ) {
        val trayItem = tagHighlight.highlightInfo

        tagHighlight.cachedScale = 5f
        tagHighlight.text = formatTrayIndicatorText(settings, trayItem)
        // An incorrect, paused tag gets the fixed highlight color with black text; otherwise it
        // takes the fill color and text color from the settings.
        tagHighlight.backgroundColor = if (isIncorrectAndPaused) {
            BarcodeSequenceViewDefaults.getIncorrectAndPausedHighlightColor()
        } else {
            settings.highlightBrush.fillColor
        }
        tagHighlight.textColor = if (isIncorrectAndPaused) {
            Color.BLACK
        } else {
            settings.highlightTextColor
        }
    }

    fun applyCircleHighlight(
        settings: BarcodeSequenceViewSettings,
        circleHighlight: CircleHighlight,
        item: SequencedTrackedBarcodeItem,
        isIncorrectAndPaused: Boolean
    ) {
        // Reset comes first, and every branch below then sets all four of brush, text, text color
        // and icon.
        circleHighlight.reset()
        // An order on tray of -1 gives index 0, which takes the index < 1 path: empty text, slash
        // icon, default brush. Order 2 gives index 3, shown as "3".
        val index = item.sequencedTrackedBarcode.getOrderOnTray() + 1

        // When incorrect and paused, the default brush and black text apply at any index; only the
        // choice between number and slash icon depends on the index.
        if (isIncorrectAndPaused) {
            circleHighlight.brush = defaultHighlightBrush
            circleHighlight.text = if (index >= 1) "$index" else ""
            circleHighlight.icon = if (index < 1) slashIcon else null
            circleHighlight.textColor = Color.BLACK
        } else {
            if (index < 1) {
                circleHighlight.brush = defaultHighlightBrush
                circleHighlight.text = ""
                circleHighlight.textColor = settings.highlightTextColor
                circleHighlight.icon = slashIcon
            } else {
                circleHighlight.brush = settings.highlightBrush
                circleHighlight.text = "$index"
                circleHighlight.textColor = settings.highlightTextColor
                circleHighlight.icon = null
            }
        }
    }
}
