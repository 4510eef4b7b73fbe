package com.belritra.datacapture.core.common.feedback

/**
 * A sound to play as feedback.
 */
sealed class Sound

/**
 * A sound read from a raw resource of the app or the SDK.
 */
class ResourceSound(val resourceId: Int) : Sound()
