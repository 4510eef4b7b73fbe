/*
 * Shows each notification as its toast hint through the hint presenter, and hides it by that
 * hint's tag.
 */
package com.belritra.datacapture.core.internal.sdk.ui.notification

import com.belritra.datacapture.core.internal.sdk.ui.hint.HintPresenterV2
import com.belritra.datacapture.core.ui.notification.NotificationConfiguration
import com.belritra.datacapture.core.ui.notification.NotificationPresenter

/**
 * The presenter factory is called on every show and hide, so each call uses whatever presenter the
 * factory returns at that moment, not one captured at construction.
 */
internal class NotificationPresenterImpl(
    private val hintPresenter: () -> HintPresenterV2
) : NotificationPresenter {

    override fun showNotification(notification: NotificationConfiguration) =
        hintPresenter().showToast(notification.toastHint)

    override fun hideNotification(notification: NotificationConfiguration) =
        hintPresenter().hideToast(notification.toastHint.tag)
}
