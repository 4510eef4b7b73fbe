/*
 * Pairs an item identifier with the list of component definitions for that item, with a text form
 * of both. equals and hashCode are not overridden, so two instances are equal only when they are
 * the same object.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import java.util.ArrayList;

public final class NativeScanItemDefinition {
    final ArrayList<NativeScanComponentDefinition> components;
    final NativeScanItemIdentifier identifier;

    public NativeScanItemDefinition(NativeScanItemIdentifier nativeScanItemIdentifier, ArrayList<NativeScanComponentDefinition> arrayList) {
        this.identifier = nativeScanItemIdentifier;
        this.components = arrayList;
    }

    public NativeScanItemIdentifier getIdentifier() {
        return this.identifier;
    }

    public ArrayList<NativeScanComponentDefinition> getComponents() {
        return this.components;
    }

    @Override // java.lang.Object
    public String toString() {
        return "NativeScanItemDefinition{identifier=" + this.identifier + ",components=" + this.components + "}";
    }
}
