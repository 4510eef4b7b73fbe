/*
 * An IOException subtype with no message, told apart from other I/O failures only by type.
 */
package com.belritra.internal.sdk.bar.https

import java.io.IOException

class CellularNotAllowedException : IOException()
