package com.belritra.datacapture.core.internal.sdk.extensions

import android.content.Context
import android.content.res.Configuration

/**
 * True on screens of the large size class or bigger, such as tablets.
 */
internal val Context.isDeviceAtLeastLarge: Boolean
    get() = resources.configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)

/**
 * True on screens of the small size class only.
 */
internal val Context.isDeviceSmall: Boolean
    get() = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) ==
        Configuration.SCREENLAYOUT_SIZE_SMALL
