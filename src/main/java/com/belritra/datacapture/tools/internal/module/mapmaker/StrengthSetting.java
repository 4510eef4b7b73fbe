package com.belritra.datacapture.tools.internal.module.mapmaker;

/**
 * How strongly a map holds its keys or values, as set in a {@link MapMakerConfig}.
 */
public interface StrengthSetting {
}
