/*
 * An action that does nothing; KeyboardAwareEditText uses it until onKeyboardDismissed is set.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.utils.views

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
