package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.shared.ViewStateManager

/**
 * Tracks the requested scan state apart from lifecycle, starting scanning only once both allow it.
 */
internal class ScanningViewStateManager(
    private val startScanning: () -> Unit,
    private val stopScanning: () -> Unit,
    private val onFreezeScanning: () -> Unit,
    private val release: () -> Unit,
    private val resetScanning: () -> Unit,
    initialScanState: ScanState
) : ViewStateManager {
    private var scanState = initialScanState
    private var lifecycleState = LifecycleState.Initialized

    override val viewState: ScanState
        @Synchronized get() = scanState

    @Synchronized
    fun getLifecycleState(): LifecycleState = lifecycleState

    @Synchronized
    fun start() {
        // Repeated calls are ignored, so callbacks fire once per change.
        if (scanState == ScanState.Started) return
        scanState = ScanState.Started
        // When not resumed only the state is stored; scanning is not started here.
        when (getLifecycleState()) {
            LifecycleState.Resumed -> startScanning()
            else -> Unit
        }
    }

    @Synchronized
    fun stop() {
        if (scanState == ScanState.Stopped) return
        scanState = ScanState.Stopped
        // Stopping runs whatever the lifecycle state is, unlike start and freeze.
        stopScanning()
    }

    @Synchronized
    fun freeze() {
        if (scanState == ScanState.Frozen) return
        scanState = ScanState.Frozen
        // Freeze callback fires only while resumed; otherwise only the state changes.
        when (getLifecycleState()) {
            LifecycleState.Resumed -> onFreezeScanning()
            else -> Unit
        }
    }
}
