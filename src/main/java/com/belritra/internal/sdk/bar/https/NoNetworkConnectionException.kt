/*
 * An IOException subtype with no message, recognised only by its type.
 */
package com.belritra.internal.sdk.bar.https

import java.io.IOException

class NoNetworkConnectionException : IOException()
