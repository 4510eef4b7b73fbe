package com.belritra.datacapture.barcode.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyValueHolder {
    /**
     * Each value is computed once on first access by its supplier and cached after that.
     */
    public static final Lazy lazyPrimary = LazyKt.lazy(PrimaryLazySupplier.INSTANCE);
    public static final Lazy lazySecondary = LazyKt.lazy(SecondaryLazySupplier.INSTANCE);
    public static final Lazy lazyPixelWidth = LazyKt.lazy(PixelWidthProvider.INSTANCE);
}
