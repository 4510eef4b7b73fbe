/*
 * Lazily computed pixel sizes, each calculated by its provider on the first getValue and cached
 * after that. The last two fields are typed Integer so they can be read without a cast.
 */
package com.belritra.datacapture.barcode.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PixelSizeHolder {

    public static final Lazy lazyPx32 = LazyKt.lazy(Px32Provider.INSTANCE);
    public static final Lazy lazyFourDpPixels = LazyKt.lazy(FourDpPixelProvider.Companion.getDEFAULT());
    public static final Lazy lazyDp10 = LazyKt.lazy(Dp10Provider.instance);
    public static final Lazy<Integer> lazyPixelValue = LazyKt.lazy(DefaultSixDpProvider.INSTANCE);
    public static final Lazy<Integer> lazySizeSum = LazyKt.lazy(SizeSumProvider.INSTANCE);
}
