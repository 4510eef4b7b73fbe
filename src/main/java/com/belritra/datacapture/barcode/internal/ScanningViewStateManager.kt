/*
 * Tracks the requested scan state and runs the matching callback, with every read and transition
 * synchronized on the instance. start and freeze record the new state at once, but run their
 * callbacks only while the lifecycle state is Resumed. stop always runs its callback. Requesting
 * the state already held does nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.shared.ViewStateManager

internal class ScanningViewStateManager(
    private val startScanning: () -> Unit,
    private val stopScanning: () -> Unit,
    private val onFreezeScanning: () -> Unit,
    private val release: () -> Unit,
    private val resetScanning: () -> Unit,
    initialScanState: ViewState
) : ViewStateManager {
    private var scanState = initialScanState
    private var lifecycleState = LifecycleState.Initialized

    override val viewState: ViewState
        @Synchronized get() = scanState

    @Synchronized
    fun getLifecycleState(): LifecycleState = lifecycleState

    @Synchronized
    fun start() {
        // The guard keeps a repeated start from running startScanning again.
        if (scanState == ViewState.Started) return
        scanState = ViewState.Started
        when (getLifecycleState()) {
            LifecycleState.Resumed -> startScanning()
            else -> Unit
        }
    }

    @Synchronized
    fun stop() {
        if (scanState == ViewState.Stopped) return
        scanState = ViewState.Stopped
        stopScanning()
    }

    @Synchronized
    fun freeze() {
        if (scanState == ViewState.Frozen) return
        scanState = ViewState.Frozen
        when (getLifecycleState()) {
            LifecycleState.Resumed -> onFreezeScanning()
            else -> Unit
        }
    }
}
