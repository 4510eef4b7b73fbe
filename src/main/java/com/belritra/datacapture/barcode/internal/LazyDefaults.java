/*
 * Collects lazily computed default measurements in one place. Each Lazy runs its provider on the
 * first getValue call and returns the cached result after that. The two accessor methods read the
 * cached values as floats through Number, so they work whatever numeric type the provider returns.
 */
package com.belritra.datacapture.barcode.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyDefaults {
    public static final Lazy lazyOffset = LazyKt.lazy(CenteredOffsetProvider.INSTANCE);
    public static final Lazy lazySize = LazyKt.lazy(DefaultSizeProvider.INSTANCE);
    public static final Lazy lazyMargin = LazyKt.lazy(DefaultMarginProvider.INSTANCE);
    public static final Lazy lazyAverageSize = LazyKt.lazy(AverageSizeProvider.INSTANCE);
    public static final Lazy lazyDp4Point5 = LazyKt.lazy(Dp4Point5Provider.INSTANCE);
    public static final Lazy lazyDp15 = LazyKt.lazy(DefaultFifteenDpProvider.Companion.getInstance());
    public static final Lazy lazyPadding = LazyKt.lazy(DefaultNineDpPaddingProvider.INSTANCE);
    /**
     * Unlike most of the fields here, this one is typed as Integer, so callers can read it without
     * a cast.
     */
    public static final Lazy<Integer> lazyDoubledSum = LazyKt.lazy(DoubledSumCalculator.INSTANCE);
    public static final Lazy lazyTextHidden = LazyKt.lazy(NegativePxProvider.Companion.getInstance());

    public static float getSecondFloat() {
        // Reads lazyAverageSize, despite the method's name.
        return ((Number)lazyAverageSize.getValue()).floatValue();
    }

    public static float getFirstFloat() {
        // Reads lazyDp4Point5, forcing its provider to run on the first call.
        return ((Number)lazyDp4Point5.getValue()).floatValue();
    }

}
