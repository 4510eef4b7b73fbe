package com.belritra.datacapture.barcode.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PixelSizeHolder {

    /**
     * Each pixel size is computed on first access by its provider and then reused.
     */
    public static final Lazy lazyPx32 = LazyKt.lazy(Px32Provider.instance);
    public static final Lazy lazyFourDpPixels = LazyKt.lazy(FourDpPixelProvider.DEFAULT);
    public static final Lazy lazyDp10 = LazyKt.lazy(Dp10Provider.instance);
    public static final Lazy lazyPixelValue = LazyKt.lazy(PixelValueSupplier.INSTANCE);
    public static final Lazy lazySizeSum = LazyKt.lazy(SizeSumProvider.instance);
}
