package com.belritra.datacapture.tools.internal.module.mapmaker;

/**
 * Falls back to defaults for settings a {@link MapMakerConfig} leaves unset.
 */
public final class Strengths {

    private Strengths() {
    }

    public static Object valueOrDefault(Object value, Object defaultValue) {
        // Only null counts as unset; any other value is kept.
        return value != null ? value : defaultValue;
    }
}
