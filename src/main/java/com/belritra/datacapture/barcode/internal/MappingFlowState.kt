/*
 * Count mode state while the mapping flow runs, holding its settings and current screen; equality
 * and copy come from the data class.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.map.BarcodeCountMappingFlowSettings
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.BarcodeCountInternalMode

internal data class MappingFlowState(
    val mappingFlowSettings: BarcodeCountMappingFlowSettings,
    val screen: DispatchMode,

) : BarcodeCountInternalMode {
    /**
     * Prints under the name MappingFlow instead of the class name.
     */
    override fun toString(): String =
        "MappingFlow(mappingFlowSettings=$mappingFlowSettings, screen=$screen)"
}
