/*
 * Holds the mutable options a spark scan view's toasts use: whether they show, how long they last,
 * their colours, and a message for each change of mode, pause, torch, zoom and camera.
 */
package com.belritra.datacapture.barcode.spark.ui

import com.belritra.datacapture.core.time.TimeInterval

/**
 * The toasts of a spark scan view. A message or colour left null keeps the toast's own default.
 */
class SparkScanToastSettings {
    var toastEnabled: Boolean = true
    /**
     * Each toast lasts one second unless changed.
     */
    var toastDuration: TimeInterval = TimeInterval.millis(1000)
    var toastBackgroundColor: Int? = null
    var toastTextColor: Int? = null
    var selectionModeOnMessage: String? = null
    var selectionModeOffMessage: String? = null
    var targetModeEnabledMessage: String? = null
    var targetModeDisabledMessage: String? = null
    var continuousModeEnabledMessage: String? = null
    var continuousModeDisabledMessage: String? = null
    var scanPausedMessage: String? = null
    var torchEnabledMessage: String? = null
    var torchDisabledMessage: String? = null
    var zoomedInMessage: String? = null
    var zoomedOutMessage: String? = null
    var userFacingCameraEnabledMessage: String? = null
    var worldFacingCameraEnabledMessage: String? = null
}
