package com.belritra.datacapture.core.internal.module.utils

/**
 * Reads the name of this process once, for [CallerPackageProvider.processNameLazy].
 */
internal object ProcessNameInitializer : () -> String {
    /**
     * A function object, so it can be passed wherever a () -> String lambda is expected.
     */
    override fun invoke(): String = CallerPackageProvider.getProcessName()
}
