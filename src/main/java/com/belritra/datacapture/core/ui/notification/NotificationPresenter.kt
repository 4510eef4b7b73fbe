/*
 * Receives a notification configuration to show, or one to hide.
 */
package com.belritra.datacapture.core.ui.notification

interface NotificationPresenter {
    fun showNotification(notification: NotificationConfiguration)
    fun hideNotification(notification: NotificationConfiguration)
}
