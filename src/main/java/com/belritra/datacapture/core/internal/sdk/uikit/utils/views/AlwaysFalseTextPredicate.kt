/*
 * Text predicate that returns false for every string; KeyboardAwareEditText uses it as its default
 * dismiss-block check.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.utils.views

internal object AlwaysFalseTextPredicate : (String) -> Boolean {
    override fun invoke(text: String): Boolean = false
}
