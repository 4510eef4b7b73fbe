/*
 * Builds a text field from attributes for label, required flag, hint, helper and error text and
 * both button drawables, attaches a Recorder, then walks it through the initial parts, error mode,
 * typing with the clear and action buttons, and keyboard dismissal that the listener blocks for
 * the text keep. The Recorder passes every callback to a BelritraTextField_ListenerImplementor
 * peer, and the last checks show that the peer is known to the mono.android Runtime and
 * TypeManager.
 */
package com.belritra.datacapture.core.internal.sdk.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belritra.datacapture.core.R;
import com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextField;
import com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextFieldView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mono.android.Runtime;
import mono.android.TypeManager;
import mono.com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextField_ListenerImplementor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BelritraTextFieldViewTest {

    /** Records each callback and hands it to the app's peer as well; it blocks dismissal of "keep". */
    private static final class Recorder implements BelritraTextField.Listener {
        /**
         * Each Recorder makes its own peer, so all its callbacks reach one peer instance.
         */
        final BelritraTextField_ListenerImplementor peer = new BelritraTextField_ListenerImplementor();
        final List<String> calls = new ArrayList<>();

        @Override public void onFocusChanged(boolean hasFocus) { calls.add("focus " + hasFocus); peer.onFocusChanged(hasFocus); }
        @Override public void onTextChanged(String text) { calls.add("text " + text); peer.onTextChanged(text); }
        @Override public void onActionButtonClicked() { calls.add("action"); peer.onActionButtonClicked(); }
        @Override public void onClearButtonClicked() { calls.add("clear"); peer.onClearButtonClicked(); }
        @Override public void onKeyboardDismiss() { calls.add("dismiss"); peer.onKeyboardDismiss(); }
        /**
         * The peer is asked first, and dismissal is blocked if it says so or if the text is
         * exactly keep; this call is not logged.
         */
        @Override public boolean blockKeyboardDismiss(String text) {
            return peer.blockKeyboardDismiss(text) || text.equals("keep");
        }
    }

    /**
     * Runs pending main-looper tasks so posted work finishes before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fieldShowsItsPartsReportsEditsAndBlocksDismissalWhereTheListenerSays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BelritraTextFieldView field = new BelritraTextFieldView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.hint, "Lot number")
                .addAttribute(R.attr.sc_label, "Lot")
                .addAttribute(R.attr.sc_isRequired, "true")
                .addAttribute(R.attr.sc_helperText, "Printed on the cylinder")
                .addAttribute(R.attr.sc_errorText, "Unknown lot")
                .addAttribute(R.attr.sc_clearButtonDrawable, "@android:drawable/ic_menu_close_clear_cancel")
                .addAttribute(R.attr.sc_actionButtonDrawable, "@android:drawable/ic_menu_search")
                .build());
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(field);
        Recorder listener = new Recorder();
        // The listener is set before any edit, so every callback below is logged.
        field.setListener(listener);
        idle();

        // Parts are found by id, which ties the test to the ids in the field's layout.
        TextView label = field.findViewById(R.id.sc_label);
        TextView helper = field.findViewById(R.id.sc_helper_text);
        EditText edit = field.findViewById(R.id.sc_edit_text);
        View clear = field.findViewById(R.id.sc_clear_button);
        View action = field.findViewById(R.id.sc_action_button);
        assertEquals("Lot", label.getText().toString());
        assertEquals(View.VISIBLE, field.findViewById(R.id.sc_required_label).getVisibility());
        assertEquals("Printed on the cylinder", helper.getText().toString());
        assertEquals(activity.getColor(R.color.sc_uikit_text_primary), helper.getCurrentTextColor());
        assertEquals("Lot number", field.getHintText());
        assertEquals(activity.getColor(R.color.sc_uikit_text_hint), edit.getCurrentHintTextColor());
        // The clear button stays gone while there is no text, and the action button shows from the
        // start.
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(View.VISIBLE, action.getVisibility());

        // Error mode shows the error text in the danger colour and fills the input container with
        // the error surface colour.
        field.setError(true);
        assertEquals("Unknown lot", helper.getText().toString());
        assertEquals(activity.getColor(R.color.sc_uikit_text_danger), helper.getCurrentTextColor());
        GradientDrawable input = (GradientDrawable) field.findViewById(R.id.sc_input_container).getBackground();
        assertEquals(activity.getColor(R.color.sc_uikit_surface_forms_error), input.getColor().getDefaultColor());

        // Text set on the inner EditText still reaches the listener and reveals the clear button.
        edit.setText("L-42");
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Clearing logs the empty text change before clear, and the action button logs only
        // action.
        clear.performClick();
        action.performClick();
        assertEquals("", field.getText());
        assertEquals(Arrays.asList("text L-42", "text ", "clear", "action"), listener.calls);

        listener.calls.clear();
        // The focus true in the list comes from this request, since calls was just emptied.
        field.requestInputFocus();
        field.setText("keep");
        // While the text is keep, Back before the IME is consumed and returns true.
        assertTrue(edit.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        // Done with keep leaves focus in place and logs neither focus false nor dismiss.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertTrue(edit.isFocused());
        // Go is not blocked, so Done drops focus and logs focus false, then dismiss.
        field.setText("go");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertFalse(edit.isFocused());
        assertEquals(Arrays.asList("focus true", "text keep", "text go", "focus false", "dismiss"), listener.calls);

        assertNotNull(Runtime.getRegistration(BelritraTextField_ListenerImplementor.class));
        assertNotNull(TypeManager.getActivation(listener.peer));
    }
}
