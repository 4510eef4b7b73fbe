/*
 * Steps the count view through the mapping flow's Splash, Main and Final screens. Every change
 * goes through onModeChanged, which records currentMode, passes the mode to the UI presenter,
 * detaches the splash and step-back guidance views, then shows the one the new screen needs.
 * advanceMode, goBackMode and skipSplash read currentMode and rebuild a MappingFlowState with the
 * same settings, so they act only after onModeChanged has received one.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.BarcodeCountInternalMode
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.BarcodeCountInternalModePresenter
import java.lang.ref.WeakReference

internal class BarcodeCountModePresenterImpl(
    private val barcodeCountUiPresenter: BarcodeCountPresenter,
    layerManager: BarcodeCountLayerManager,
    barcodeCount: BarcodeCount,
    layoutHelper: CountViewLayoutHelper,
) : BarcodeCountInternalModePresenter {

    internal val splashViewHolder: ContainerLayoutController = ContainerLayoutController(
        layerManager.firstFloatLayer,
        layoutHelper,
    )

    private val stepBackGuidanceViewHolder: OverlayController = OverlayController(
        layerManager.firstFloatLayer,
        layoutHelper,
    )

    /**
     * Held weakly so this presenter does not keep the BarcodeCount reachable; goBackMode skips the
     * reset once it has been collected.
     */
    private val barcodeCountRef = WeakReference(barcodeCount)

    /**
     * Null until the first onModeChanged; advanceMode, goBackMode and skipSplash return early
     * while it is null or not a MappingFlowState.
     */
    private var currentMode: BarcodeCountInternalMode? = null

    override fun onModeChanged(internalMode: BarcodeCountInternalMode) {
        currentMode = internalMode
        barcodeCountUiPresenter.apply {
            this.mode = internalMode
            updateMode(layout, internalMode)
            refresh()
        }

        // Both views are detached on every change, so Main and modes outside the mapping flow end
        // with neither shown.
        splashViewHolder.containerHelper.detachView(UnitProvider, splashViewHolder.splashView)
        (stepBackGuidanceViewHolder as OverlayController).run {
            presenter.detachView(NoOpViewDestructor, listener)
        }

        // Other modes stop here, after the UI presenter is updated and the views are detached.
        if (internalMode == ModeInstance.instance) return
        if (internalMode !is MappingFlowState) return

        when (internalMode.screen) {
            DispatchMode.Splash -> {
                splashViewHolder.run {
                    show()
                    setText(internalMode.mappingFlowSettings.scanBarcodesGuidanceText)
                    update()
                    setOnFinished(
                        SessionConfigureAction(
                            host = this@BarcodeCountModePresenterImpl,
                            config = internalMode
                        )
                    )
                }
            }
            DispatchMode.Main -> {
                // do nothing
            }
            DispatchMode.Final -> {
                (stepBackGuidanceViewHolder as OverlayController).run {
                    show()
                    listener?.setText(internalMode.mappingFlowSettings.stepBackGuidanceText)
                    // Dismissing, removing any pending dismissRunnable and showing again restarts
                    // the auto-dismiss timer, so the guidance stays up for the full
                    // OverlayController.timeout from this change even if an earlier show already
                    // posted a dismissal.
                    dismiss()
                    // Reschedule the delayed callback of the guidance view
                    listener?.removeCallbacks(dismissRunnable)
                    show()
                    listener?.postDelayed(dismissRunnable, OverlayController.timeout.inWholeMilliseconds)
                }
            }
        }
    }

    override fun advanceMode() {
        val internalMode = currentMode

        if (internalMode !is MappingFlowState) return

        when (internalMode.screen) {
            DispatchMode.Splash -> {
                splashViewHolder.splashView?.cancelAnimation()
                splashViewHolder.containerHelper.detachView(UnitProvider, splashViewHolder.splashView)
                onModeChanged(
                    MappingFlowState(
                        mappingFlowSettings = internalMode.mappingFlowSettings,
                        screen = DispatchMode.Main
                    )
                )
            }
            DispatchMode.Main -> {
                onModeChanged(
                    MappingFlowState(
                        mappingFlowSettings = internalMode.mappingFlowSettings,
                        screen = DispatchMode.Final
                    )
                )
            }
            // Final is the last screen, so advancing from it does nothing.
            DispatchMode.Final -> {}
        }
    }

    override fun goBackMode() {
        val internalMode = currentMode

        if (internalMode !is MappingFlowState) return

        when (internalMode.screen) {
            DispatchMode.Final -> {
                onModeChanged(
                    MappingFlowState(
                        mappingFlowSettings = internalMode.mappingFlowSettings,
                        screen = DispatchMode.Main
                    )
                )
                // The screen returns to Main before the count is reset; if the BarcodeCount has
                // been collected only the screen changes.
                barcodeCountRef.get()?.reset()
            }
            DispatchMode.Main -> {
                barcodeCountRef.get()?.reset()
            }
            DispatchMode.Splash -> {}
        }
    }

    override fun skipSplash() {
        val internalMode = currentMode

        if (internalMode !is MappingFlowState) return
        // Only acts from Splash; calls on Main or Final are ignored.
        if (internalMode.screen != DispatchMode.Splash) return

        splashViewHolder.splashView?.cancelAnimation()
        splashViewHolder.containerHelper.detachView(UnitProvider, splashViewHolder.splashView)
        onModeChanged(
            MappingFlowState(
                mappingFlowSettings = internalMode.mappingFlowSettings,
                screen = DispatchMode.Main
            )
        )
    }

    override fun hideGuidance() {
        // Leaves currentMode and the attached views as they are, calling update on the splash
        // holder and dismissing the step-back guidance.
        splashViewHolder.update()
        (stepBackGuidanceViewHolder as OverlayController).dismiss()
    }
}
