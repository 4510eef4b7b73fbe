package com.belritra.datacapture.core.internal.sdk.license

/**
 * The notice of the open-source software a module of the SDK is built with.
 */
interface ModuleLicenseTextProvider {
    /**
     * This tells the modules apart; each provider gives the notice of one module.
     */
    val id: String
    val licenseText: String
}
