package com.belritra.internal.sdk.bar.https.belritra

import javax.net.ssl.HttpsURLConnection

/**
 * The connection a [ConnectionFactory] builds for a task.
 */
internal typealias OpenedConnection = HttpsURLConnection
