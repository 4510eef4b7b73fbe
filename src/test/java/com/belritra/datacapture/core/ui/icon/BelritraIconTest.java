/*
 * Builds a checkmark icon on a circle background and checks its colour getter, then the layered
 * drawable's sizes and layer colours after a red tint and non-square bounds. It then checks the
 * glyph-only drawable and an icon built without a background.
 */
package com.belritra.datacapture.core.ui.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.belritra.datacapture.core.internal.module.ui.icon.IconLayerDrawable;
import com.belritra.datacapture.core.internal.sdk.ui.icon.BelritraIconUtilsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An icon built with a background draws as its background with the glyph centered at half its
 * size, whatever tint is asked for; without a background it draws as an empty layer under the
 * glyph; the glyph alone has the icon's colour.
 */
@RunWith(RobolectricTestRunner.class)
public class BelritraIconTest {

    /**
     * Robolectric's application supplies the context that the drawable helpers need.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void drawablesOfAnIcon() {
        BelritraIcon icon = BelritraIcon.builder()
                .withIcon(BelritraIconType.CHECKMARK)
                .withIconColor(Color.WHITE)
                .withBackgroundShape(BelritraIconShape.CIRCLE)
                .withBackgroundColor(0xFF2EC1CE)
                .build();
        assertEquals(Integer.valueOf(0xFF2EC1CE), icon.getBackgroundColor());

        IconLayerDrawable drawable = (IconLayerDrawable) BelritraIconUtilsKt.getDrawable(icon, context);
        // Before any bounds are set, the drawable reports the shared background size as its
        // intrinsic width.
        assertEquals(BelritraIcon.getIconBackgroundSize(), drawable.getIntrinsicWidth());
        drawable.setTintList(ColorStateList.valueOf(Color.RED));
        // Bounds of 100 by 80 are not square: the background layer takes the shorter side, 80, and
        // the glyph half of that, 40 by 40.
        drawable.setBounds(0, 0, 100, 80);
        assertEquals(80, drawable.getLayerWidth(0));
        assertEquals(40, drawable.getLayerWidth(1));
        assertEquals(40, drawable.getLayerHeight(1));
        // The red tint set above leaves the background layer at the colour given to the builder.
        assertEquals(ColorStateList.valueOf(0xFF2EC1CE), ((GradientDrawable) drawable.getDrawable(0)).getColor());

        Drawable glyph = BelritraIconUtilsKt.getDrawableIgnoringBackground(icon, context);
        // Without the background, the glyph is a single gradient drawable carrying the icon
        // colour, white.
        assertEquals(ColorStateList.valueOf(Color.WHITE), ((GradientDrawable) glyph).getColor());

        LayerDrawable noBackground = (LayerDrawable) BelritraIconUtilsKt.getDrawable(
                new BelritraIconBuilder().withIcon(BelritraIconType.PLUS).withIconColor(Color.BLACK).build(), context);
        // With no background shape, the bottom layer is a plain colour drawable and the glyph sits
        // above it.
        assertTrue(noBackground.getDrawable(0) instanceof ColorDrawable);
    }
}
