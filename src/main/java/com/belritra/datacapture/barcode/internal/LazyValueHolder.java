/*
 * Three lazily computed size values, each produced by its provider on first access and cached
 * afterwards.
 */
package com.belritra.datacapture.barcode.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyValueHolder {
    public static final Lazy lazyPrimary = LazyKt.lazy(DefaultPxSize200Provider.INSTANCE);
    public static final Lazy lazySecondary = LazyKt.lazy(DefaultPxSize220Provider.INSTANCE);
    public static final Lazy lazyPixelWidth = LazyKt.lazy(PixelWidthProvider.INSTANCE);
}
