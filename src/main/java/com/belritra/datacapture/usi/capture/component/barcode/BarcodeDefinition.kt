/*
 * Barcode component definition that holds what to look for, namely symbologies, preset, regexes,
 * location and the optional flag, and converts to and from the native definition. toNative
 * flattens these fields into a native definition of type BARCODE, while fromNative rebuilds one
 * through the builder.
 */
package com.belritra.datacapture.usi.capture.component.barcode

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.toQuadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.toRect
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.usi.capture.component.ScanComponentDefinition
import com.belritra.datacapture.usi.capture.data.BarcodeIdentifier
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentBarcodeDefinition
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentDefinition
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentLocation
import com.belritra.datacapture.usi.internal.module.data.ScanComponentType
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType

public class BarcodeDefinition(
    public override val identifier: BarcodeIdentifier,
    public val symbologies: Set<Symbology>
) : ScanComponentDefinition<BarcodeIdentifier> {
    /**
     * Null leaves the native barcode definition without a preset.
     */
    public var preset: ScanComponentBarcodePreset? = null
    public override var location: Quadrilateral? = null
    public override var optional: Boolean = false

    public var hiddenProperties: String = ""
    public var valueRegexes: List<String> = emptyList()
    public var anchorRegexes: List<String> = emptyList()

    /**
     * Optional is sent as a mandatory instance count, so optional true gives 0 and false gives 1.
     * A set location is sent as a FROM_RECT native location built from its rectangle, and a null
     * location sends none. Symbologies and regex lists are converted to array lists.
     */
    internal fun toNative(): NativeScanComponentDefinition = NativeScanComponentDefinition(
        identifier.identifier,
        if (optional) 0 else 1,
        hiddenProperties,
        valueRegexes.toArrayList(),
        location?.let {
            NativeScanComponentLocation(
                ScanLocationFieldLocationType.FROM_RECT,
                it.toRect()
            )
        },
        anchorRegexes.toArrayList(),
        ScanComponentType.BARCODE,
        NativeScanComponentBarcodeDefinition(symbologies.toArrayList(), preset),
        null
    )

    public companion object {
        @JvmStatic
        public fun builder(identifier: BarcodeIdentifier): BarcodeDefinitionBuilder =
            BarcodeDefinitionBuilder(identifier)

        @JvmStatic
        @Suppress("UNUSED")
        internal fun fromNative(native: NativeScanComponentDefinition): BarcodeDefinition {
            // Reading back, a count of 0 means optional and any other count, say 2, means
            // mandatory, which toNative then writes as 1. A missing barcode part gives no preset
            // and an empty symbology set, and missing anchor patterns give an empty list. The
            // location comes back as a quadrilateral built from the native rectangle.
            return BarcodeDefinitionBuilder(BarcodeIdentifier(native.identifier))
                .setPreset(native.barcode?.preset)
                .setValueRegexes(native.patterns)
                .setSymbologies(native.barcode?.symbologies?.toSet() ?: setOf())
                .setAnchorRegexes(native.dataTypePatterns ?: emptyList())
                .setHiddenProperties(native.hiddenProperties)
                .setOptional(native.numberOfMandatoryInstances == 0)
                .setLocation(native.location?.rect?.toQuadrilateral())
                .build()
        }
    }
}
