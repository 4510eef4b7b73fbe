// Stand-in for the native engine's icon: a Robolectric shadow of the native
// NativeBelritraIcon.create, which returns an engine object that keeps the icon's description.
package com.belritra.datacapture.core.internal.sdk.ui.icon;

import com.belritra.datacapture.core.ui.icon.BelritraIconShape;
import com.belritra.datacapture.core.ui.icon.BelritraIconType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBelritraIcon.class)
public class ShadowNativeBelritraIcon {

    @Implementation
    protected static NativeBelritraIcon create(BelritraIconType icon, Integer iconColor, Integer backgroundColor,
            Integer backgroundStrokeColor, float backgroundStrokeWidth, BelritraIconShape backgroundShape) {
        return new NativeBelritraIcon() {
            @Override
            public BelritraIconType getIcon() {
                return icon;
            }

            @Override
            public Integer getIconColor() {
                return iconColor;
            }

            @Override
            public Integer getBackgroundColor() {
                return backgroundColor;
            }

            @Override
            public Integer getBackgroundStrokeColor() {
                return backgroundStrokeColor;
            }

            @Override
            public float getBackgroundStrokeWidth() {
                return backgroundStrokeWidth;
            }

            @Override
            public BelritraIconShape getBackgroundShape() {
                return backgroundShape;
            }
        };
    }
}
