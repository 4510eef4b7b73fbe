/*
 * Reports whether the caller's package name starts with "com.belritra".
 */
package com.belritra.datacapture.core.internal.module.utils

internal object IsBelritraPackage: () -> Boolean {
    override fun invoke() = CallerPackageProvider.callerPackage().startsWith("com.belritra")
}
