/*
 * Each call wraps the held native tray in a new SequencedTrackedTray through its constructor
 * reference, so the same native tray backs every result.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray


internal class SequencedTrackedTrayFactory(
    private val tray: NativeSequencedTrackedTray
) : () -> SequencedTrackedTray {
    override fun invoke(): SequencedTrackedTray = tray.let(::SequencedTrackedTray)
}
