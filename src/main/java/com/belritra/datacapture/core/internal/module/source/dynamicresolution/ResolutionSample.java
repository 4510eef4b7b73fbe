/*
 * Empty marker interface; FrameTimeSample is one implementation of it.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

public interface ResolutionSample {
}
