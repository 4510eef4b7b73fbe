package com.belritra.datacapture.core.common.async;

/**
 * Receives the result of an asynchronous call once it is done.
 */
public interface Callback<T> {

    /**
     * The only abstract method, so a lambda can stand for the callback.
     */
    void run(T result);
}
