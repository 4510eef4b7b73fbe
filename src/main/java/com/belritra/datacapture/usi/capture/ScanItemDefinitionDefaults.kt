/*
 * Holds the starting scan callback both builders use, which is null.
 */
package com.belritra.datacapture.usi.capture

internal object ScanItemDefinitionDefaults {

    val ON_SCAN: ((ScannedItem) -> Unit)? = null
}
