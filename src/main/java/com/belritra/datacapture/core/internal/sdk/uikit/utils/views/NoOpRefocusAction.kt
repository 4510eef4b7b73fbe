/*
 * A refocus action that does nothing; it is the default for KeyboardAwareEditText.requestRefocus.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.utils.views

internal object NoOpRefocusAction : () -> Unit {
    override fun invoke() = Unit
}
