package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

/**
 * Makes the view of its owner with a context: the fixed shutter button, or the mapping flow's
 * splash (which becomes the layout controller's delegate).
 */
internal class ContextViewFactory private constructor(private val create: (Context) -> View) : (Context) -> View {

    constructor(owner: ShutterButtonPresenter) : this({ context -> owner.createShutterButton(context) })

    /**
     * Each call sets the new view as the parent's delegate, replacing any earlier one.
     */
    constructor(parent: ContainerLayoutController) : this({ context -> SessionEvents(context).also { parent.delegate = it } })

    override fun invoke(context: Context): View = create(context)
}
