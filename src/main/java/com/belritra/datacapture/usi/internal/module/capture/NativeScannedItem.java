/*
 * Holds one scanned item: its identifier, the identifier of the scan item definition it was
 * matched to, and the list of its scanned components. equals and hashCode are value-based over all
 * three.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import java.util.ArrayList;

/**
 * A scanned item made of scanned components.
 */
public final class NativeScannedItem {

    final NativeScannedItemIdentifier identifier;

    final NativeScanItemIdentifier definitionIdentifier;

    final ArrayList<NativeScannedComponent> components;

    /**
     * identifier and components must be non-null, because equals and hashCode call methods on
     * them; definitionIdentifier may be null. The list is stored and returned without copying, so
     * changing it changes this item's equality and hash.
     */
    public NativeScannedItem(NativeScannedItemIdentifier identifier, NativeScanItemIdentifier definitionIdentifier, ArrayList<NativeScannedComponent> components) {
        this.identifier = identifier;
        this.definitionIdentifier = definitionIdentifier;
        this.components = components;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NativeScannedItem)) {
            return false;
        }
        NativeScannedItem other = (NativeScannedItem)o;
        // List equality is order-sensitive, so two items holding the same components in different
        // orders are not equal. A null definitionIdentifier equals only another null one.
        return this.identifier.equals(other.identifier)
            && ((this.definitionIdentifier == null && other.definitionIdentifier == null) || (this.definitionIdentifier != null && this.definitionIdentifier.equals(other.definitionIdentifier)))
            && this.components.equals(other.components);
    }

    public ArrayList<NativeScannedComponent> getComponents() {
        return this.components;
    }

    public NativeScanItemIdentifier getDefinitionIdentifier() {
        return this.definitionIdentifier;
    }

    public NativeScannedItemIdentifier getIdentifier() {
        return this.identifier;
    }

    @Override
    public int hashCode() {
        int __result = 17;
        __result = 31 * __result + this.identifier.hashCode();
        __result = 31 * __result + (this.definitionIdentifier != null ? this.definitionIdentifier.hashCode() : 0);
        __result = 31 * __result + this.components.hashCode();
        return __result;
    }

    @Override
    public String toString() {
        return "NativeScannedItem{" +
            "identifier=" + identifier + "," +
            "definitionIdentifier=" + definitionIdentifier + "," +
            "components=" + components +
        "}";
    }

}
