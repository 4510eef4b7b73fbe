// Stand-in for the binding runtime of the native engine (djinni): the future through which an
// asynchronous engine call hands back its result.
package com.belritra.djinni.ext;

import java.util.concurrent.CompletableFuture;

public class Future<T> extends CompletableFuture<T> {
}
