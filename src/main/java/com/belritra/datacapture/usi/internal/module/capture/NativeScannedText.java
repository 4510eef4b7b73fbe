/*
 * Wraps the text read from one component as a value with string-based equals and hashCode. A null
 * text makes both throw NullPointerException, while NativeScannedComponent treats a null
 * NativeScannedText as no text.
 */
package com.belritra.datacapture.usi.internal.module.capture;

/** The result of scanning the text of a component.  */
public final class NativeScannedText {
    final String text;

    public NativeScannedText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NativeScannedText)) {
            return false;
        }
        NativeScannedText other = (NativeScannedText)o;
        return this.text.equals(other.text);
    }

    public String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // For text "c", whose String hash is 99, this gives 527 + 99 = 626.
        return 17 * 31 + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "NativeScannedText{" +
            "text=" + text +
        "}";
    }

}
