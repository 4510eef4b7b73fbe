/*
 * Empty abstract base for hint states; EmptyHintState extends it.
 */
package com.belritra.datacapture.core.internal.module.ui.hint;

public abstract class HintState {}
