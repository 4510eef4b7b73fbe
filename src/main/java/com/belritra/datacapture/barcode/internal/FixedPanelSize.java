/*
 * Immutable PanelSize that holds one size in dp and has value equality: two instances are equal
 * exactly when their sizeDp values match, and hashCode follows sizeDp to stay consistent with
 * equals.
 */
package com.belritra.datacapture.barcode.internal;

public final class FixedPanelSize implements PanelSize {

    public final int sizeDp;

    // Defaults to a 168 dp panel.
    public FixedPanelSize() {
        this.sizeDp = 168;
    }

    /**
     * No range check: zero or negative sizes are stored as given.
     */
    public FixedPanelSize(final int sizeDp) {
        this.sizeDp = sizeDp;
    }

    @Override
    public final String toString() {
        return "FixedPanelSize(sizeDp=" + this.sizeDp + ")";
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so FixedPanelSize(168) hashes to 168.
        return (Integer.hashCode(this.sizeDp));
    }

    @Override
    public final boolean equals(final Object other) {
        // The same reference returns true at once; null or any other type returns false, since
        // instanceof is false for null.
        if (this != other) {
            if (other instanceof FixedPanelSize) {
                final FixedPanelSize otherSize = (FixedPanelSize) other;
                if ((this.sizeDp == otherSize.sizeDp)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
