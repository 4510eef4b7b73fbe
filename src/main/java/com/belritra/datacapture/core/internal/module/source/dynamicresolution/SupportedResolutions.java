/*
 * Exposes a fixed list of video resolutions as JSON strings, built once when the class loads and
 * shared by every caller.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import com.belritra.datacapture.core.source.VideoResolution;
import com.belritra.datacapture.core.source.VideoResolutionUtilsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SupportedResolutions {
    public static final List<String> getSupportedResolutionsJson() {
        return supportedResolutionsJson;
    }

    public static final List<String> supportedResolutionsJson;
    static {
        // Order runs from highest to lowest resolution: UHD 4K, quad HD, full HD, then HD.
        supportedResolutionsJson = CollectionsKt.listOf(new String[]{VideoResolutionUtilsKt.toJson(VideoResolution.UHD4K), VideoResolutionUtilsKt.toJson(VideoResolution.QUAD_HD), VideoResolutionUtilsKt.toJson(VideoResolution.FULL_HD), VideoResolutionUtilsKt.toJson(VideoResolution.HD)});
    }
}
