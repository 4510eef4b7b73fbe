/*
 * Exposes the license text for the module id "Core-Module", fetching it from the native layer on
 * every read.
 */
package com.belritra.datacapture.core.internal.sdk.license

import com.belritra.datacapture.core.internal.sdk.capture.NativeOpenSourceSoftwareLicenseInfo

class CoreLicenseTextProvider : ModuleLicenseTextProvider {

    override val id = "Core-Module"

    override val licenseText: String
        get() = NativeOpenSourceSoftwareLicenseInfo.getLicenseText()
}
