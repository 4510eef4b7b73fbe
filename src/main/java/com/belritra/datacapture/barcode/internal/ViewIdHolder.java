/*
 * Holds a lazily computed value from ViewIdProvider, created on first access.
 */
package com.belritra.datacapture.barcode.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ViewIdHolder {
        public static final Lazy lazyValue = LazyKt.lazy(ViewIdProvider.INSTANCE);
}
