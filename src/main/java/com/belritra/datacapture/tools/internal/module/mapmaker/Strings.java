package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.util.Locale;

/**
 * String helpers of {@link MapMakerConfig#toString}.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Lowercases a setting's name, so WEAK prints as "weak".
     */
    public static String normalize(String s) {
        // Locale.ROOT gives the same result in every locale, such as Turkish with its dotless i.
        return s.toLowerCase(Locale.ROOT);
    }
}
