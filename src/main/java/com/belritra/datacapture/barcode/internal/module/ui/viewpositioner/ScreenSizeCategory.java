/*
 * Three screen size buckets, each carrying a lowercase string label that both getLabel and the
 * static labelOf return.
 */
package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner;

import com.belritra.datacapture.barcode.internal.ScreenSizeCategoryCompanion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenSizeCategory {
    SMALL("small"),
    MID("mid"),
    LARGE("large");

    /**
     * Companion object exposed as a static field so Java callers can reach it the way Kotlin code
     * would.
     */
    public static final ScreenSizeCategoryCompanion Companion = new ScreenSizeCategoryCompanion();

    private final String label;

    ScreenSizeCategory(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }

    // Static access to the label of a category
    public static final String labelOf(ScreenSizeCategory category) {
        // Reads the field directly, so a null category throws NullPointerException.
        return category.label;
    }

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call, in declaration order SMALL, MID, LARGE.
     */
    private static final EnumEntries<ScreenSizeCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<ScreenSizeCategory> getEntries() {
        return $ENTRIES;
    }
}
