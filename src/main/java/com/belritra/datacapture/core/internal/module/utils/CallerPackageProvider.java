package com.belritra.datacapture.core.internal.module.utils;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class CallerPackageProvider {

    /**
     * Kotlin lazy: the initializer runs once on first access and the result is reused,
     * synchronized by default.
     */
    public static final Lazy processNameLazy = LazyKt.lazy(ProcessNameInitializer.INSTANCE);

    /**
     * The package of the app this SDK runs in: an app's process is named after its package.
     */
    public static String callerPackage() {
        return (String) processNameLazy.getValue();
    }

    // Reads the process name up to the first NUL byte of the process command line.
    public static final String getProcessName() {
        // Any failure, such as an unreadable file, returns an empty string instead of throwing.
        try {
            File file = new File("/proc/self/cmdline");
            byte[] fileBytes = FilesKt.readBytes(file);
            ArrayList<Byte> byteList = new ArrayList<>();
            for (byte b : fileBytes) {
                // Arguments in cmdline are NUL-separated, so only the first is kept; without any
                // NUL the whole file becomes the name.
                if (b == 0) break;
                byteList.add(b);
            }
            byte[] nameBytes = CollectionsKt.toByteArray(byteList);
            return new String(nameBytes, Charsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
