package com.belritra.internal.sdk.bar

import android.content.Context

/**
 * Allows bar to interact with the user application.
 *
 * You are expected to initialize the applicationContext before using the bar library.
 */
internal object BarContext {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, so it must be set
     * before any bar code runs.
     */
    lateinit var applicationContext: Context
}
