/*
 * Two-call contract for something that can be started and stopped.
 */
package com.belritra.datacapture.barcode.internal;

public interface AnnotationLifecycle {

    void start();

    void stop();

}
