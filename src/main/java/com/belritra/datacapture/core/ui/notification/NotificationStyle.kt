package com.belritra.datacapture.core.ui.notification

/**
 * Represents the visual style of a notification.
 *
 * It can be used to indicate the type or severity of the message.
 */
enum class NotificationStyle {
    /**
     * Constants are ordered from success to error, so code relying on ordinal or declaration order
     * sees severity increase.
     */
    SUCCESS,
    INFO,
    WARNING,
    ERROR;
}
