/*
 * Stores a highlight's cluster configuration and flags the owning CountHighlight for setup when
 * the configuration changes.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ClusterConfigurationProperty(
    initialValue: ClusterConfiguration,
    private val owner: CountHighlight,
) : ObservableProperty<ClusterConfiguration>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: ClusterConfiguration,
        newValue: ClusterConfiguration,
    ) {
        // Uses ClusterConfiguration's equals, so assigning an equal configuration leaves
        // needsSetup as it was.
        if (oldValue != newValue) owner.needsSetup = true
    }
}
