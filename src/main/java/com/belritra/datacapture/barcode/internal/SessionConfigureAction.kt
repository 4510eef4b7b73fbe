/*
 * Leaves the splash stage of the count mode presenter and switches the mode to the configured
 * mapping flow.
 */
package com.belritra.datacapture.barcode.internal

internal class SessionConfigureAction(
    val host: BarcodeCountModePresenterImpl,
    val config: MappingFlowState
) : () -> Unit {
    /**
     * The splash content is destroyed first. The new state keeps the mapping flow settings from
     * config but always uses DispatchMode.Main.
     */
    override fun invoke() {
        host.splashViewHolder.containerHelper.destroyView(
            UnitProvider,
            host.splashViewHolder.contentWrapper
        )

        host.onModeChanged(
            MappingFlowState(
                config.mappingFlowSettings,
                DispatchMode.Main
            )
        )
    }

}
