/*
 * Maps four guidance callbacks onto a BarcodeFindViewLayout, each tied to one GuidanceState. The
 * last state shown is remembered, so repeated visible calls don't rewrite the text, and a hidden
 * call only resets the layout when its state is the current one. The layout is held through a weak
 * reference, so all view updates quietly stop once it is collected.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.overlay.BarcodeFindGuidanceHandler
import java.lang.ref.WeakReference

internal class FindGuidanceHandler(
    viewLayout: BarcodeFindViewLayoutImpl,
) : BarcodeFindGuidanceHandler {
    /**
     * A null value means no guidance is showing. It is set on a visible call and cleared only by a
     * hidden call for the same state.
     */
    var state: GuidanceState? = null
    val layoutRef = WeakReference<BarcodeFindViewLayout>(viewLayout)

    /**
     * Unlike the other three callbacks, this one writes its text with setTitle rather than
     * setHintText.
     */
    override fun onHintShown(visible: Boolean, text: String) {
        val state = GuidanceState.MoveCloser
        when (visible) {
            // For example, two visible calls in a row write the text once. The state is recorded
            // even when the layout is already gone.
            true -> if (state != this.state) {
                layoutRef.get()?.setTitle(text)
                this.state = state
            }

            else -> if (state == this.state) {
                layoutRef.get()?.onStart()
                this.state = null
            }
        }
    }

    override fun onHintHidden(visible: Boolean, text: String) {
        val state = GuidanceState.Initial
        when (visible) {
            true -> if (state != this.state) {
                layoutRef.get()?.setHintText(text)
                this.state = state
            }

            else -> if (state == this.state) {
                layoutRef.get()?.onStart()
                this.state = null
            }
        }
    }

    override fun onGuidanceStarted(visible: Boolean, text: String) {
        val state = GuidanceState.TapToResume
        when (visible) {
            true -> if (state != this.state) {
                layoutRef.get()?.setHintText(text)
                this.state = state
            }

            else -> if (state == this.state) {
                layoutRef.get()?.onStart()
                this.state = null
            }
        }
    }

    override fun onGuidanceEnded(visible: Boolean, text: String) {
        val state = GuidanceState.TapShutterToPause
        when (visible) {
            true -> if (state != this.state) {
                layoutRef.get()?.setHintText(text)
                this.state = state
            }

            else -> if (state == this.state) {
                layoutRef.get()?.onStart()
                this.state = null
            }
        }
    }
}
