/*
 * Orders android.util.Size values by pixel area, smallest first; for example, 640x480 (307200)
 * sorts before 1280x720 (921600).
 */
package com.belritra.datacapture.core.internal.module.source.api2;

import android.util.Size;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeAreaComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        Size size1 = (Size) o1;
        Size size2 = (Size) o2;
        // Both arguments must be Size instances, or the casts above throw.
        return ComparisonsKt.compareValues(size1.getWidth() * size1.getHeight(), size2.getWidth() * size2.getHeight());
    }
}
