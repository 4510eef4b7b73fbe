package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Holds a view that fills the parent it is attached to; the view is made when the holder is.
 */
internal class ClusterViewHolder<V : View>(
    val layoutHelper: MatchParentLayoutHelper,
    factory: (Context) -> V
) {
    private var context: Context? = null

    /**
     * The view is made on first read and needs the context from attach. A read before the first
     * attach throws on the !!.
     */
    private val lazyView = lazy { factory(context!!) }

    lateinit var parent: ViewGroup
        private set

    val view: V
        get() = lazyView.value

    fun attach(parent: ViewGroup) {
        this.parent = parent
        // The context must be set before the view is first read below.
        context = parent.context
        (view.parent as? ViewGroup)?.removeView(view)
        parent.addView(view)
        layoutHelper.fillParent(view, parent)
    }
}
