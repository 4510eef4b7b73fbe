/*
 * Holds two Kotlin lazy values whose providers run on first access rather than at class load.
 */
package com.belritra.datacapture.barcode.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyDelegates {
    public static final Lazy firstLazy = LazyKt.lazy(SixteenDpProvider.Companion.getInstance());
    public static final Lazy<Float> secondLazy = LazyKt.lazy(SixDpProvider.INSTANCE);
}
