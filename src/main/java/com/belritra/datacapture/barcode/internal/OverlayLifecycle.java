/*
 * Adds nothing to AnnotationLifecycle; it carries the same start and stop pair.
 */
package com.belritra.datacapture.barcode.internal;

public interface OverlayLifecycle extends AnnotationLifecycle {
}
