/*
 * Comparator over Android views keyed on getZ, with its arguments swapped to reverse ascending
 * order.
 */
package com.belritra.datacapture.barcode.internal;

import android.view.View;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ZOrderComparator implements Comparator {

    public ZOrderComparator() {
    }

    // Highest z first.
    @Override
    public final int compare(final Object el1, final Object el2) {
        // Example: views with z 5 and 2 compare as compareValues(2, 5), a negative result, so the
        // z 5 view sorts first.
        return ComparisonsKt.compareValues(((View) el2).getZ(), ((View) el1).getZ());
    }
}
