/*
 * Checks that, under a plain JVM run, the caller package is a path ending in java and
 * IsBelritraPackage.INSTANCE.invoke() returns false.
 */
package com.belritra.datacapture.core.internal.module.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Test;

public class CallerPackageProviderTest {

    @Test
    public void theCallerIsNamedByTheProcessWhichHereIsTheJavaLauncher() {
        assertEquals("java", new File(CallerPackageProvider.callerPackage()).getName());
        assertFalse(IsBelritraPackage.INSTANCE.invoke());
    }
}
