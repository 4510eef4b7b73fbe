/*
 * Two Kotlin Lazy values, each running its initializer on first access and returning the cached
 * result after that, under Kotlin's default synchronized mode.
 */
package com.belritra.datacapture.barcode.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyProviders {

    public static final Lazy firstLazy = LazyKt.lazy(
            DefaultPixelSizeProvider.INSTANCE
    );
    public static final Lazy secondLazy = LazyKt.lazy(
            Dp64ProviderKt.getDp64Provider()
    );
}
