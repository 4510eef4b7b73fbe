package com.belritra.datacapture.core.internal.sdk.ui.hint

/**
 * A short message shown over the capture view until it is hidden. Toasts are told apart by
 * [tag]: showing a toast with a shown toast's tag replaces it.
 */
internal class ToastHint(
    val tag: String,
    val text: String,
)
