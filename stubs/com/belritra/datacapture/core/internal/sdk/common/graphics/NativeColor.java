// Stand-in for the native engine's colour record: red, green, blue and alpha, each from 0 to 1.
package com.belritra.datacapture.core.internal.sdk.common.graphics;

public final class NativeColor {

    final float r;
    final float g;
    final float b;
    final float a;

    public NativeColor(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public float getR() {
        return r;
    }

    public float getG() {
        return g;
    }

    public float getB() {
        return b;
    }

    public float getA() {
        return a;
    }
}
