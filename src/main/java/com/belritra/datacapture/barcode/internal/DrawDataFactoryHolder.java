/*
 * Holds a lazily computed value produced by a DrawDataFactoryProvider on first access.
 */
package com.belritra.datacapture.barcode.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DrawDataFactoryHolder {

    public static final Lazy lazyValue = LazyKt.lazy(new DrawDataFactoryProvider());
}
