package com.belritra.datacapture.core.internal.sdk

import android.content.Context

/**
 * The application the SDK runs in, so resources can be read without a context at hand.
 */
object AppAndroidEnvironment {

    /**
     * The process's application, as the platform's activity thread knows it.
     */
    val applicationContext: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
