// Stand-in for the native engine's notice of the open-source software it is built with. The
// engine is not here: its text says so.
package com.belritra.datacapture.core.internal.sdk.capture;

public final class NativeOpenSourceSoftwareLicenseInfo {

    private NativeOpenSourceSoftwareLicenseInfo() {
    }

    public static String getLicenseText() {
        return "The native engine, and the open-source software it is built with, are not part of this project.";
    }
}
