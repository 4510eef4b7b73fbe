/*
 * Callable that shows a short Android toast with the given message, prefixed with "Dynamic
 * resolution - ", using the stored context.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

internal class ResolutionToast(
    private val context: android.content.Context,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        android.widget.Toast
            .makeText(context, "Dynamic resolution - $message", android.widget.Toast.LENGTH_SHORT)
            .show()
    }
}
