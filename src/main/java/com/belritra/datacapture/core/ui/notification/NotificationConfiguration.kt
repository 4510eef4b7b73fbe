package com.belritra.datacapture.core.ui.notification

import com.belritra.datacapture.core.internal.sdk.ui.hint.ToastHint

/**
 * Represents the configuration for a toast notification.
 *
 * Wraps the [ToastHint] that describes the notification; the notification is
 * identified by its [tag].
 */
class NotificationConfiguration internal constructor(
    internal val toastHint: ToastHint,
) {

    /**
     * Read from the wrapped hint on every access rather than stored, so it always matches the tag
     * of the hint this configuration carries.
     */
    val tag: String
        get() = toastHint.tag
}
