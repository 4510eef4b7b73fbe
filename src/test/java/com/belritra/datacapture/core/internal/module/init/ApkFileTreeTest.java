/*
 * Creates a temporary directory holding a zip named base.apk with two empty entries, then checks
 * the text ApkFileTree.describeFile builds: the root with its absolute path and child count, the
 * apk with its byte length, and below it the entry under lib. The res entry does not appear in the
 * output.
 */
package com.belritra.datacapture.core.internal.module.init;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class ApkFileTreeTest {

    @Test
    public void describesFoldersFilesAndTheNativeLibrariesInsideApks() throws IOException {
        File dir = Files.createTempDirectory("apks").toFile();
        dir.deleteOnExit();
        File apk = new File(dir, "base.apk");
        apk.deleteOnExit();
        // Both entries are empty; closing the stream at the end of the try finishes the zip before
        // apk.length() and describeFile read it.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("lib/arm64-v8a/libengine.so"));
            zip.putNextEntry(new ZipEntry("res/layout/main.xml"));
        }

        String tree = ApkFileTree.describeFile(new StringBuilder(), dir).toString();

        // Each depth level adds a ---| prefix, lines end in a newline except the last, and
        // res/layout/main.xml is absent.
        assertEquals(". " + dir.getAbsolutePath() + " | directory (1 children)\n"
                + "---| base.apk | file (" + apk.length() + " bytes)\n"
                + "---|---| lib/arm64-v8a/libengine.so", tree);
    }
}
