/*
 * Lets a RedoButtonController act as a context-to-view function by asking it to create a button
 * for each context passed in.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

internal class ContextViewProvider(
    private val provider: RedoButtonController
) : (Context) -> View {
    override fun invoke(context: Context) = provider.createButton(context)
}
