package com.belritra.datacapture.core.internal.sdk.ui.hint

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.internal.module.ui.NativeHintPresenterV2
import com.belritra.datacapture.core.internal.module.ui.hint.HintUpdateLoop
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Presents hints through the engine's hint presenter: toasts are handed to it, and while updates
 * are started it is updated on the main thread every [UPDATE_INTERVAL_MS].
 */
internal class HintPresenterV2(
    internal val _impl: NativeHintPresenterV2,
    handler: Handler = Handler(Looper.getMainLooper()),
) {

    /**
     * The loop gets only a weak reference to the engine presenter, and runs on the given handler,
     * the main looper by default.
     */
    private val updateLoop = HintUpdateLoop(
        WeakReference(_impl),
        AtomicBoolean(false),
        handler,
        AtomicLong(UPDATE_INTERVAL_MS),
    )

    fun showToast(hint: ToastHint) = _impl.showToast(hint.tag, hint.text)

    fun hideToast(tag: String) = _impl.hideToast(tag)

    fun startUpdates() = updateLoop.start()

    fun stopUpdates() = updateLoop.stop()

    private companion object {
        // This is 100 ms, about ten updates a second while updates run.
        const val UPDATE_INTERVAL_MS = 100L
    }
}
