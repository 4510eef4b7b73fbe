/*
 * Builds the built-in icon set for barcode count: five BarcodeCountIcon values (recognized,
 * deviated, notInList, accepted and rejected). Each pairs a default icon with an accessible one,
 * and BarcodeCountIcon.iconForColorScheme picks between them by color scheme. Every icon is a
 * circle-backed symbol made by the same builder chain, and the object's values are created once,
 * when it is first used.
 */
package com.belritra.datacapture.barcode.count.ui.icon

import android.graphics.Color
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType

/**
 * Background colors are ARGB hex literals; with alpha FF they exceed Int range, so Kotlin types
 * them as Long, and toInt keeps the same 32 bits as the signed Int color that Android expects.
 */
object DefaultBarcodeCountIcons {
    // "Accessible" colors are the modified colors for the accessible color scheme.
    val defaultRecognized = BelritraIcon.builder()
        .withIcon(BelritraIconType.CHECKMARK)
        .withIconColor(Color.WHITE)
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .withBackgroundColor(0xFF2EC1CE.toInt())
        .build()

    /**
     * Differs from defaultRecognized only in background color.
     */
    val accessibleRecognized = BelritraIcon.builder()
        .withIcon(BelritraIconType.CHECKMARK)
        .withIconColor(Color.WHITE)
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .withBackgroundColor(0xFF4766AC.toInt())
        .build()

    val recognized = BarcodeCountIcon(
        defaultIcon = defaultRecognized,
        accessibleIcon = accessibleRecognized,
    )

    /**
     * Deviated uses a black symbol, the only pair here not drawn in white; the accessible variant
     * again changes just the background.
     */
    val defaultDeviated = BelritraIcon.builder()
        .withIcon(BelritraIconType.CHECKMARK)
        .withIconColor(Color.BLACK)
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .withBackgroundColor(0xFFFFD300.toInt())
        .build()

    val accessibleDeviated = BelritraIcon.builder()
        .withIcon(BelritraIconType.CHECKMARK)
        .withIconColor(Color.BLACK)
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .withBackgroundColor(0xFFFFDF14.toInt())
        .build()

    val deviated = BarcodeCountIcon(
        defaultIcon = defaultDeviated,
        accessibleIcon = accessibleDeviated,
    )

    val defaultNotInList = BelritraIcon.builder()
        .withIcon(BelritraIconType.EXCLAMATION_MARK)
        .withIconColor(Color.WHITE)
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .withBackgroundColor(0xFFFA4446.toInt())
        .build()

    /**
     * Same settings as defaultNotInList, so both color schemes show identical icons, though as
     * separate instances.
     */
    val accessibleNotInList = BelritraIcon.builder()
        .withIcon(BelritraIconType.EXCLAMATION_MARK)
        .withIconColor(Color.WHITE)
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .withBackgroundColor(0xFFFA4446.toInt())
        .build()

    val notInList = BarcodeCountIcon(
        defaultIcon = defaultNotInList,
        accessibleIcon = accessibleNotInList,
    )

    val defaultAccepted = BelritraIcon.builder()
        .withIcon(BelritraIconType.CHECKMARK)
        .withIconColor(Color.WHITE)
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .withBackgroundColor(0xFF28D380.toInt())
        .build()

    /**
     * Only the background differs from defaultAccepted.
     */
    val accessibleAccepted = BelritraIcon.builder()
        .withIcon(BelritraIconType.CHECKMARK)
        .withIconColor(Color.WHITE)
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .withBackgroundColor(0xFF66CC00.toInt())
        .build()

    val accepted = BarcodeCountIcon(
        defaultIcon = defaultAccepted,
        accessibleIcon = accessibleAccepted,
    )

    /**
     * Rejected shares its background color with notInList and is told apart by the minus symbol
     * instead of the exclamation mark.
     */
    val defaultRejected = BelritraIcon.builder()
        .withIcon(BelritraIconType.MINUS)
        .withIconColor(Color.WHITE)
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .withBackgroundColor(0xFFFA4446.toInt())
        .build()

    /**
     * Same settings as defaultRejected.
     */
    val accessibleRejected = BelritraIcon.builder()
        .withIcon(BelritraIconType.MINUS)
        .withIconColor(Color.WHITE)
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .withBackgroundColor(0xFFFA4446.toInt())
        .build()

    val rejected = BarcodeCountIcon(
        defaultIcon = defaultRejected,
        accessibleIcon = accessibleRejected,
    )
}
