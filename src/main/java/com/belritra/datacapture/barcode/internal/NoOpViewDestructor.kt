/*
 * Acts as a view teardown step that does nothing.
 */
package com.belritra.datacapture.barcode.internal

internal object NoOpViewDestructor : () -> Unit {
    override fun invoke() = Unit
}
