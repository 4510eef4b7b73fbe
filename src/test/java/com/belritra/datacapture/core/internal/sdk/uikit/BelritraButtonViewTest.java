/*
 * Builds a button from attributes choosing type secondary, style danger and size small, lays it
 * out in an activity, and checks each choice against its colour or dimension resource on the
 * label, ripple, surface and layout. The tap helper then shows that clicks reach the callback, and
 * that disabling swaps the ripple for a plain disabled background and stops the clicks.
 */
package com.belritra.datacapture.core.internal.sdk.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belritra.datacapture.core.R;
import com.belritra.datacapture.core.internal.sdk.uikit.button.BelritraButtonView;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowGradientDrawable;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BelritraButtonViewTest {

    /**
     * Sends a down and an up at one point 10 ms apart, then idles the main looper so a click the
     * view posts runs before the caller checks the count.
     */
    private static void tap(BelritraButtonView button) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 4, 4, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 4, 4, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typeStyleAndSizeAttributesDressTheButtonWhichClicksUntilDisabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Resources res = activity.getResources();
        BelritraButtonView button = new BelritraButtonView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Delete")
                .addAttribute(R.attr.sc_buttonType, "secondary")
                .addAttribute(R.attr.sc_buttonStyle, "danger")
                .addAttribute(R.attr.sc_buttonSize, "small")
                .build());
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(button);
        // A one-slot array lets the lambda count clicks, since captured locals must be effectively
        // final.
        int[] clicks = {0};
        button.setOnClick(() -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });
        // Idling lets layout run, so the height and padding checked below are measured values.
        shadowOf(Looper.getMainLooper()).idle();

        // The label is the view's second child, so this depends on the order in which the view
        // adds its children.
        TextView text = (TextView) button.getChildAt(1);
        assertEquals("Delete", text.getText().toString());
        assertEquals(activity.getColor(R.color.sc_uikit_button_text_color_secondary_danger), text.getCurrentTextColor());
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        // RippleDrawable has no public colour getter, so its private mState.mColor is read by
        // reflection.
        ColorStateList rippleColor = ReflectionHelpers.getField(ReflectionHelpers.getField(ripple, "mState"), "mColor");
        assertEquals(activity.getColor(R.color.sc_uikit_surface_button_danger_secondary_pressed), rippleColor.getDefaultColor());
        // With no mask layer, the ripple is bounded by its content, which is the surface at layer
        // 0.
        assertNull(ripple.findDrawableByLayerId(android.R.id.mask));
        GradientDrawable surface = (GradientDrawable) ripple.getDrawable(0);
        ShadowGradientDrawable surfaceShadow = shadowOf(surface);
        assertEquals(activity.getColor(R.color.sc_uikit_surface_button_danger_secondary), surfaceShadow.getLastSetColor());
        assertEquals(activity.getColor(R.color.sc_uikit_surface_button_danger_secondary_border), surfaceShadow.getStrokeColor());
        assertEquals(res.getDimensionPixelSize(R.dimen.sc_uikit_button_border_width), surfaceShadow.getStrokeWidth());
        assertEquals(res.getDimension(R.dimen.sc_uikit_button_corner_radius_small), surface.getCornerRadius(), 0f);
        // Size small sets the height, text size, horizontal padding and line height, each from its
        // small resource.
        assertEquals(res.getDimensionPixelSize(R.dimen.sc_uikit_button_height_small), button.getHeight());
        assertEquals(res.getDimension(R.dimen.sc_uikit_button_small_text_size), text.getTextSize(), 0f);
        assertEquals(res.getDimensionPixelSize(R.dimen.sc_uikit_button_padding_horizontal_small), button.getPaddingLeft());
        assertEquals(res.getDimensionPixelSize(R.dimen.sc_uikit_button_small_line_height), text.getLineHeight());

        tap(button);
        assertEquals(1, clicks[0]);

        // Disabling drops the ripple for a gradient in the disabled colour and switches the text
        // to the disabled colour.
        button.setButtonEnabled(false);
        assertFalse(button.getBackground() instanceof RippleDrawable);
        assertEquals(activity.getColor(R.color.sc_uikit_button_disabled_background),
                shadowOf((GradientDrawable) button.getBackground()).getLastSetColor());
        assertEquals(activity.getColor(R.color.sc_uikit_button_disabled_text), text.getCurrentTextColor());
        // The count stays at one, so a disabled button no longer fires clicks.
        tap(button);
        assertEquals(1, clicks[0]);
    }
}
