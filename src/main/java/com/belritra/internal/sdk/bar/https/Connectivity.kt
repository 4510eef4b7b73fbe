package com.belritra.internal.sdk.bar.https

interface Connectivity {

    companion object {
        /**
         * Instantiates a real connectivity handler, which relies on the Android connectivity manager
         * to interact with the network.
         */
        fun real(): Connectivity = AndroidConnectivity()
    }

    enum class Type {
        NONE,
        CELLULAR,
        UNRESTRICTED;
    }

    /**
     * Returns NONE when there is no usable network.
     */
    fun current(): Type
}
