package com.belritra.datacapture.barcode.internal

/**
 * A view the count view shows in one of its containers: present attaches it, update lays it out.
 */
internal interface CountContainerViewController {

    fun update()

    fun present()
}
