/*
 * Holds the target barcodes and, at construction, creates the engine list with its own native
 * listener. The engine then calls that listener with session events. For each update or
 * completion, the native session is converted into a BarcodeCountCaptureListSession and stored as
 * the last session. The list's own listener is told first, then the view listener that
 * BarcodeCount assigns.
 */
package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureList
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureListListener
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureListSession
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * The barcodes a count is to find. Given to a count, it tells its listener how the counted
 * barcodes compare with it, and when every target barcode has been counted.
 */
class BarcodeCountCaptureList private constructor(
    private val listener: BarcodeCountCaptureListListener,
    val targetBarcodes: List<TargetBarcode>
) {

    /**
     * Created once, when the list is made. The engine list gets a new ArrayList holding each
     * target's engine object.
     */
    private val impl = NativeBarcodeCountCaptureList.create(
        NativeListener(),
        targetBarcodes.mapTo(ArrayList()) { it._impl() }
    )

    /**
     * Volatile, so a session stored during a callback is seen by readers on other threads.
     */
    @Volatile
    private var session: BarcodeCountCaptureListSession? = null

    /**
     * The count view's listener, told after the listener of the list.
     */
    @Volatile
    internal var viewListener: BarcodeCountCaptureListListener? = null

    /**
     * How many barcodes the list asks for in all.
     */
    val targetBarcodesQuantity: Int
        get() = targetBarcodes.sumOf { it.quantity }

    @NativeImpl
    internal fun _impl(): NativeBarcodeCountCaptureList = impl

    /**
     * The last session reported, if any.
     */
    internal fun _session(): BarcodeCountCaptureListSession? = session

    /**
     * The order is fixed: the required listener of the list is called first, then the view
     * listener if one is set. The view listener is read only after the first call returns, so a
     * change made during that call already applies.
     */
    private fun notify(call: (BarcodeCountCaptureListListener) -> Unit) {
        call(listener)
        viewListener?.let(call)
    }

    /**
     * Reads the three lists through the proxy adapter and stores the result as the last session
     * before any listener hears of it. This is why _session already returns the new session inside
     * the callbacks.
     */
    private fun convert(session: NativeBarcodeCountCaptureListSession) =
        BarcodeCountCaptureListSessionProxyAdapter(session).let { adapter ->
            BarcodeCountCaptureListSession(
                adapter.getCorrectBarcodes(),
                adapter.getAcceptedBarcodes(),
                adapter.getRejectedBarcodes(),
                session
            )
        }.also { this.session = it }

    private inner class NativeListener : NativeBarcodeCountCaptureListListener() {

        override fun onObservationStarted(list: NativeBarcodeCountCaptureList) {
            notify { it.onObservationStarted(this@BarcodeCountCaptureList) }
        }

        override fun onObservationStopped(list: NativeBarcodeCountCaptureList) {
            notify { it.onObservationStopped(this@BarcodeCountCaptureList) }
        }

        override fun onCaptureListSessionUpdated(
            list: NativeBarcodeCountCaptureList,
            session: NativeBarcodeCountCaptureListSession
        ) {
            val captureListSession = convert(session)
            notify { it.onCaptureListSessionUpdated(this@BarcodeCountCaptureList, captureListSession) }
        }

        /**
         * Completion converts and stores the session in the same way as an update.
         */
        override fun onCaptureListCompleted(
            list: NativeBarcodeCountCaptureList,
            session: NativeBarcodeCountCaptureListSession
        ) {
            val captureListSession = convert(session)
            notify { it.onCaptureListCompleted(this@BarcodeCountCaptureList, captureListSession) }
        }
    }

    companion object {

        /**
         * The only public way to build a list. The listener given here is required, while the view
         * listener stays optional.
         */
        @JvmStatic
        fun create(
            listener: BarcodeCountCaptureListListener,
            targetBarcodes: List<TargetBarcode>
        ): BarcodeCountCaptureList = BarcodeCountCaptureList(listener, targetBarcodes)
    }
}
