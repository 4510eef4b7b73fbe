/*
 * Holds one scanned component as a fixed bundle of references. It carries its own identifier, the
 * identifier of the definition it matches, its location as a Quadrilateral and its type. It also
 * carries optional barcode and text results and the identifier of the scanned item it belongs to.
 * equals and hashCode use all seven fields, so two components with the same values behave as the
 * same key.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.usi.data.ScannedComponentType;
import com.belritra.datacapture.usi.internal.module.data.ScanComponentIdentifier;

/**
 * A scanned component with its location and the data scanned from it.
 */
public final class NativeScannedComponent {

    final NativeScannedComponentIdentifier identifier;

    final ScanComponentIdentifier definitionIdentifier;

    final Quadrilateral location;

    final ScannedComponentType type;

    /** The barcode data, if any. */
    final NativeScannedBarcode barcode;

    /** The text data, if any. */
    final NativeScannedText text;

    /** The identifier of the scanned item this component belongs to, if any. */
    final NativeScannedItemIdentifier itemId;

    /**
     * Stores each argument as given, without checks. identifier, definitionIdentifier, location
     * and type must be non-null, since equals and hashCode call methods on them. barcode, text and
     * itemId may be null, and both methods treat a null pair as equal.
     */
    public NativeScannedComponent(NativeScannedComponentIdentifier identifier, ScanComponentIdentifier definitionIdentifier, Quadrilateral location, ScannedComponentType type, NativeScannedBarcode barcode, NativeScannedText text, NativeScannedItemIdentifier itemId) {
        this.identifier = identifier;
        this.definitionIdentifier = definitionIdentifier;
        this.location = location;
        this.type = type;
        this.barcode = barcode;
        this.text = text;
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NativeScannedComponent)) {
            return false;
        }
        NativeScannedComponent other = (NativeScannedComponent)o;
        // identifier, definitionIdentifier and location use their own equals, and type is compared
        // by identity with ==. Each optional field matches only when both sides are null, or both
        // are non-null and equal. So a component with a barcode never equals one without, even if
        // everything else matches.
        return this.identifier.equals(other.identifier)
            && this.definitionIdentifier.equals(other.definitionIdentifier)
            && this.location.equals(other.location)
            && this.type == other.type
            && ((this.barcode == null && other.barcode == null) || (this.barcode != null && this.barcode.equals(other.barcode)))
            && ((this.text == null && other.text == null) || (this.text != null && this.text.equals(other.text)))
            && ((this.itemId == null && other.itemId == null) || (this.itemId != null && this.itemId.equals(other.itemId)));
    }

    public NativeScannedBarcode getBarcode() {
        return this.barcode;
    }

    public ScanComponentIdentifier getDefinitionIdentifier() {
        return this.definitionIdentifier;
    }

    public NativeScannedComponentIdentifier getIdentifier() {
        return this.identifier;
    }

    public NativeScannedItemIdentifier getItemId() {
        return this.itemId;
    }

    public Quadrilateral getLocation() {
        return this.location;
    }

    public NativeScannedText getText() {
        return this.text;
    }

    public ScannedComponentType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        int __result = 17;
        __result = 31 * __result + this.identifier.hashCode();
        __result = 31 * __result + this.definitionIdentifier.hashCode();
        __result = 31 * __result + this.location.hashCode();
        __result = 31 * __result + this.type.hashCode();
        // Null optional fields add 0. If barcode, text and itemId are all null, the last three
        // steps just multiply the running value by 31 three times, that is by 29791.
        __result = 31 * __result + (this.barcode != null ? this.barcode.hashCode() : 0);
        __result = 31 * __result + (this.text != null ? this.text.hashCode() : 0);
        __result = 31 * __result + (this.itemId != null ? this.itemId.hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "NativeScannedComponent{" +
            "identifier=" + identifier + "," +
            "definitionIdentifier=" + definitionIdentifier + "," +
            "location=" + location + "," +
            "type=" + type + "," +
            "barcode=" + barcode + "," +
            "text=" + text + "," +
            "itemId=" + itemId +
        "}";
    }

}
