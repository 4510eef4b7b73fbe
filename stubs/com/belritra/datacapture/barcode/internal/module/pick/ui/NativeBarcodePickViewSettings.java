// Stand-in for the native engine's pick view settings: the highlight style it is given, with its
// kind. As in the engine, a style is read back only as the kind it was set as.
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public final class NativeBarcodePickViewSettings {

    private NativeBarcodePickViewHighlightType highlightStyleType;

    private Object highlightStyle;

    public static NativeBarcodePickViewSettings create() {
        return new NativeBarcodePickViewSettings();
    }

    /** Null until a style is set. */
    public NativeBarcodePickViewHighlightType getHighlightStyleType() {
        return highlightStyleType;
    }

    private void set(NativeBarcodePickViewHighlightType type, Object style) {
        highlightStyleType = type;
        highlightStyle = style;
    }

    public void setHighlightStyle(NativeBarcodePickViewHighlightStyleRectangular style) {
        set(NativeBarcodePickViewHighlightType.RECTANGULAR, style);
    }

    public void setHighlightStyle(NativeBarcodePickViewHighlightStyleRectangularWithIcons style) {
        set(NativeBarcodePickViewHighlightType.RECTANGULAR_WITH_ICONS, style);
    }

    public void setHighlightStyle(NativeBarcodePickViewHighlightStyleDot style) {
        set(NativeBarcodePickViewHighlightType.DOT, style);
    }

    public void setHighlightStyle(NativeBarcodePickViewHighlightStyleDotWithIcons style) {
        set(NativeBarcodePickViewHighlightType.DOT_WITH_ICONS, style);
    }

    public void setHighlightStyle(NativeBarcodePickViewHighlightStyleCustomView style) {
        set(NativeBarcodePickViewHighlightType.CUSTOM_VIEW, style);
    }

    public NativeBarcodePickViewHighlightStyleRectangular getHighlightStyleAsRectangular() {
        return (NativeBarcodePickViewHighlightStyleRectangular) highlightStyle;
    }

    public NativeBarcodePickViewHighlightStyleRectangularWithIcons getHighlightStyleAsRectangularWithIcons() {
        return (NativeBarcodePickViewHighlightStyleRectangularWithIcons) highlightStyle;
    }

    public NativeBarcodePickViewHighlightStyleDot getHighlightStyleAsDot() {
        return (NativeBarcodePickViewHighlightStyleDot) highlightStyle;
    }

    public NativeBarcodePickViewHighlightStyleDotWithIcons getHighlightStyleAsDotWithIcons() {
        return (NativeBarcodePickViewHighlightStyleDotWithIcons) highlightStyle;
    }

    public NativeBarcodePickViewHighlightStyleCustomView getHighlightStyleAsCustomView() {
        return (NativeBarcodePickViewHighlightStyleCustomView) highlightStyle;
    }
}
