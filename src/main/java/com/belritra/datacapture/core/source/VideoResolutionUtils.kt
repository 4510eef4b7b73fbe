package com.belritra.datacapture.core.source

/**
 * The name of the resolution in the JSON form of camera settings, e.g. "fullHd".
 */
fun VideoResolution.toJson(): String = when (this) {
    VideoResolution.AUTO -> "auto"
    VideoResolution.HD -> "hd"
    VideoResolution.FULL_HD -> "fullHd"
    VideoResolution.UHD4K -> "uhd4k"
    VideoResolution.QUAD_HD -> "quadHd"
}

/**
 * Reads the JSON names that [toJson] writes.
 */
object VideoResolutionDeserializer {

    @JvmStatic
    fun fromJson(json: String): VideoResolution {
        // Accepts the name bare or quoted, with whitespace around it: " \"hd\" " reads as HD.
        // Matching is case-sensitive.
        val name = json.trim().removeSurrounding("\"")
        return VideoResolution.values().firstOrNull { it.toJson() == name }
            ?: throw IllegalArgumentException("Unknown video resolution: $json")
    }
}
