package com.belritra.datacapture.core.internal.sdk

import android.content.Context

/**
 * The application the SDK runs in. It is set from the first context the SDK is given (a data
 * capture view), so resources can be read without a context at hand.
 */
object AppAndroidEnvironment {

    lateinit var applicationContext: Context
        private set

    internal fun init(context: Context) {
        if (!this::applicationContext.isInitialized) {
            applicationContext = context.applicationContext ?: context
        }
    }
}
