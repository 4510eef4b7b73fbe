// Stand-in for the native engine's identifier of a scan component definition: a record of its
// data string.
package com.belritra.datacapture.usi.internal.module.data;

public final class ScanComponentIdentifier {

    final String data;

    public ScanComponentIdentifier(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScanComponentIdentifier)) {
            return false;
        }
        ScanComponentIdentifier other = (ScanComponentIdentifier)o;
        return this.data.equals(other.data);
    }

    @Override
    public int hashCode() {
        return 17 * 31 + this.data.hashCode();
    }

    @Override
    public String toString() {
        return "ScanComponentIdentifier{" +
            "data=" + data +
        "}";
    }

}
