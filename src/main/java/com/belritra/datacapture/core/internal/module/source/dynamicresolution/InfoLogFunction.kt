/*
 * Wraps DynamicResolutionLog.info as a (String) -> Unit function value.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

internal class InfoLogFunction : (String) -> Unit {
    override fun invoke(message: String) {
        DynamicResolutionLog.info(message)
    }
}
