/*
 * Declares an empty final data holder with no fields or behavior.
 */
package com.belritra.datacapture.core.internal.module.ui.hint;

public final class HintPresenterData {}
