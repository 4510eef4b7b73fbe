/*
 * Shared singleton HintState that carries no data.
 */
package com.belritra.datacapture.core.internal.module.ui.hint;

public final class EmptyHintState extends HintState {
  public static final EmptyHintState INSTANCE = new EmptyHintState();
}
