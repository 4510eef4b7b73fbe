package com.belritra.datacapture.barcode.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each Lazy runs its initializer on first access only; Kotlin's default lazy is synchronized.
 */
public abstract class LazyDelegates {
    public static final Lazy firstLazy = LazyKt.lazy(SixteenDpProvider.instance);
    public static final Lazy secondLazy = LazyKt.lazy(LazyValueInitializer.instance);
}
