/*
 * Builds a plain-text tree of a file or directory in a StringBuilder. It recurses through
 * directories, and for each .apk file it lists the zip entries that sit under a lib folder or end
 * in .so. describeFile starts the walk at level 0. describeFileTree writes one line per file,
 * calls itself for each child and calls describeZipEntries for APKs, and each level adds one more
 * "---|" prefix.
 */
package com.belritra.datacapture.core.internal.module.init

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

internal object ApkFileTree {

    @JvmStatic
    fun StringBuilder.describeFile(file: File) = describeFileTree(file, 0)

    @JvmStatic
    fun StringBuilder.describeFileTree(currentFile: File, level: Int): StringBuilder {
        if (level == 0) {
            append(". ${currentFile.absolutePath}")
        } else {
            append('\n')
            repeat(level) {
                append("---|")
            }
            append(" ${currentFile.name}")
        }
        if (currentFile.isFile) {
            append(" | file (${currentFile.length()} bytes)")
            if (currentFile.extension == "apk") {
                val zipFile = ZipFile(currentFile)
                describeZipEntries(zipFile, level + 1)
            }
        }
        if (currentFile.isDirectory) {
            append(" | directory (${currentFile.list()?.size ?: null} children)")
            currentFile.list()?.forEach { fileName ->
                describeFileTree(
                    File(currentFile, fileName),
                    level + 1,
                )
            }
        }
        return this
    }

    @JvmStatic
    fun StringBuilder.describeZipEntries(zip: ZipFile, level: Int) {

        val zipEntries = zip.entries().toList()

        val interestingEntries = zipEntries
            .fold(mutableListOf<ZipEntry>()) { interestingEntries, entry ->

                val splitName = entry.name
                    .split("/")

                // This keeps entries with a path segment equal to "lib", so "lib/arm64-v8a/x.so"
                // is kept but "res/libx.png" is not.
                if (splitName.contains("lib") || entry.name.endsWith(".so")) {
                    interestingEntries.add(entry)
                }

                interestingEntries
            }

        if (interestingEntries.isEmpty()) {
            append('\n')
            repeat(level) {
                append("---|")
            }
            append(" No \"*.so\" files nor \"lib\" folder entries")
            return
        }

        interestingEntries
            .fold(this) { sb, entry ->
                sb.append('\n')
                repeat(level) {
                    sb.append("---|")
                }
                sb.append(" ${entry.name}")
            }
    }
}
