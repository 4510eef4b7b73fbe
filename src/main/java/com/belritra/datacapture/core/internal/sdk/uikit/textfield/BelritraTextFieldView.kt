/*
 * Builds a composite form input by inflating a layout into this FrameLayout and wiring a label
 * row, a KeyboardAwareEditText with clear and action icon buttons, and a helper or error line
 * beneath it. Every public property setter stores its value and then calls one of the private
 * update methods. Those methods recompute visibility, colors, border and sizes from the current
 * enabled, error and focused state, with disabled taking precedence over error and error over the
 * normal look. The init block finds the child views, attaches text and focus watchers, applies XML
 * attributes through those same setters and finally runs a full refresh. Text edits, focus changes
 * and button clicks flow from the inner views out to the single listener.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.internal.module.extensions.setFontWeight
import com.belritra.datacapture.core.internal.module.extensions.setLineHeightRes
import com.belritra.datacapture.core.internal.module.ui.animations.HintWaveAnimation
import com.belritra.datacapture.core.internal.sdk.uikit.utils.views.KeyboardAwareEditText

/**
 * Reusable text field component for the UI kit.
 *
 * Supports:
 * - Label (optional)
 * - Helper text (optional)
 * - Error text (optional)
 * - Error state (style only)
 * - Size category as an attribute (input height and icon button touch target)
 * - Hint wave animation, with configurable duration
 * - Configurable clickable icon buttons: clear input button (+ optional icon) and action button
 */
open class BelritraTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BelritraTextField {

    /**
     * Holds color resource ids and the default size category, not resolved colors. Each instance
     * turns the ids into colors through its own context when its properties are initialized, so
     * the theme of that context decides the actual values.
     */
    companion object {
        // UI Kit Colors
        @ColorRes
        val INPUT_BG_COLOR_RES = R.color.sc_uikit_surface_forms_default

        @ColorRes
        val DISABLED_INPUT_BG_COLOR_RES = R.color.sc_uikit_surface_default_disabled

        @ColorRes
        val ERROR_BG_COLOR_RES = R.color.sc_uikit_surface_forms_error

        @ColorRes
        val BORDER_COLOR_RES = R.color.sc_uikit_border_secondary

        @ColorRes
        val FOCUSED_BORDER_COLOR_RES = R.color.sc_uikit_border_interactive

        @ColorRes
        val ERROR_BORDER_COLOR_RES = R.color.sc_uikit_border_danger_light

        @ColorRes
        val ERROR_BORDER_COLOR_SELECTED_RES = R.color.sc_uikit_border_danger

        @ColorRes
        val TEXT_COLOR_RES = R.color.sc_uikit_text_primary

        @ColorRes
        val DISABLED_TEXT_COLOR_RES = R.color.sc_uikit_text_disabled

        @ColorRes
        val HINT_TEXT_COLOR_RES = R.color.sc_uikit_text_hint

        @ColorRes
        val DISABLED_HINT_TEXT_COLOR_RES = R.color.sc_uikit_text_hint_disabled

        @ColorRes
        val LABEL_TEXT_COLOR_RES = R.color.sc_uikit_text_secondary

        /**
         * The ids chain through one another: the disabled helper color is the disabled label
         * color, which is the disabled text color, and helper text shares the primary text color.
         * Changing one base id therefore moves its aliases with it.
         */
        @ColorRes
        val DISABLED_LABEL_TEXT_COLOR_RES = DISABLED_TEXT_COLOR_RES

        @ColorRes
        val HELPER_TEXT_COLOR_RES = TEXT_COLOR_RES

        @ColorRes
        val DISABLED_HELPER_TEXT_COLOR_RES = DISABLED_LABEL_TEXT_COLOR_RES

        @ColorRes
        val ERROR_TEXT_COLOR_RES = R.color.sc_uikit_text_danger

        /**
         * Default for sizeCategory until an attribute or a setter changes it.
         */
        val SIZE_CATEGORY = BelritraTextFieldSizeCategory.REGULAR

        @ColorRes
        val BUTTONS_DRAWABLE_TINT_RES = R.color.sc_uikit_icon_primary
    }

    // Listener
    override var listener: BelritraTextField.Listener? = null

    // Views
    private val labelWrapper: LinearLayout
    private val labelView: TextView
    private val requiredLabel: TextView
    private val inputContainer: LinearLayout
    private val editText: KeyboardAwareEditText
    private val buttonsContainer: LinearLayout
    private val clearButton: ImageView
    private val actionButton: ImageView
    private val helperTextView: TextView

    // State
    override var labelText: String? = null
        set(value) {
            // An empty string hides the label row just as null does, through updateLabel.
            field = value
            updateLabel()
        }

    override var helperText: String? = null
        set(value) {
            field = value
            updateHelperText()
        }

    override var errorText: String? = null
        set(value) {
            field = value
            updateHelperText()
        }

    override var isError: Boolean = false
        set(value) {
            // Error state affects both the container look in updateInputStyle and which message
            // the helper line shows in updateHelperText, so both are refreshed.
            field = value
            updateInputStyle()
            updateHelperText()
        }

    override var isRequired: Boolean = false
        set(value) {
            field = value
            // Sets the marker directly; updateLabel applies the same rule, so the two agree
            // whichever of them runs last.
            requiredLabel.visibility = if (value) View.VISIBLE else View.GONE
        }

    override var sizeCategory: BelritraTextFieldSizeCategory = SIZE_CATEGORY
        set(value) {
            field = value
            updateSizes()
        }

    override var showClearButton: Boolean = false
        set(value) {
            field = value
            // The clear button also needs non-empty text and an enabled view, so turning the flag
            // on while the field is empty keeps it hidden until typing starts.
            updateClearButton()
            // The container is hidden only when both flags are off. With either flag on it stays
            // visible even when its buttons are hidden by the text, drawable or enabled checks.
            buttonsContainer.visibility =
                if (!showClearButton && !showActionButton) View.GONE else View.VISIBLE
        }

    override var showActionButton: Boolean = false
        set(value) {
            field = value
            // Visible only when the flag is set, a drawable is present and the view is enabled;
            // for example, flag true with no drawable leaves the button gone. updateInputStyle
            // applies the same rule on every restyle.
            actionButton.visibility = if (value && actionButtonDrawable != null && isEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

            buttonsContainer.visibility =
                if (!showClearButton && !showActionButton) View.GONE else View.VISIBLE
        }

    /**
     * Has no backing field: the drawable lives in the ImageView, so the getter reports whatever
     * the button currently shows, including any drawable the inflated layout gave it.
     */
    override var actionButtonDrawable: Drawable?
        get() = actionButton.drawable
        set(value) {
            actionButton.setImageDrawable(value)
        }

    override var clearButtonDrawable: Drawable?
        get() = clearButton.drawable
        set(value) {
            clearButton.setImageDrawable(value)
        }

    override var hintText: String
        get() = editText.hint?.toString().orEmpty()
        set(value) {
            editText.hint = value
            // hintWaveAnimation must already exist when this runs; init creates it before any
            // attribute is read.
            hintWaveAnimation.updateHint(value)
        }

    /**
     * Color properties start from context-resolved defaults. These initializers write the backing
     * field directly without running the setter, so nothing is restyled until init calls the
     * update methods.
     */
    override var inputBackgroundColor: Int = context.getColor(INPUT_BG_COLOR_RES)
        set(value) {
            field = value
            updateInputStyle()
        }

    override var disabledInputBackgroundColor: Int = context.getColor(DISABLED_INPUT_BG_COLOR_RES)
        set(value) {
            field = value
            updateInputStyle()
        }

    override var errorBackgroundColor: Int = context.getColor(ERROR_BG_COLOR_RES)
        set(value) {
            field = value
            updateInputStyle()
        }

    override var borderColor: Int = context.getColor(BORDER_COLOR_RES)
        set(value) {
            field = value
            updateInputStyle()
        }

    override var focusedBorderColor: Int = context.getColor(FOCUSED_BORDER_COLOR_RES)
        set(value) {
            field = value
            updateInputStyle()
        }

    override var errorBorderColor: Int = context.getColor(ERROR_BORDER_COLOR_RES)
        set(value) {
            field = value
            updateInputStyle()
        }

    override var errorBorderColorSelected: Int = context.getColor(ERROR_BORDER_COLOR_SELECTED_RES)
        set(value) {
            field = value
            updateInputStyle()
        }

    override var textColor: Int = context.getColor(TEXT_COLOR_RES)
        set(value) {
            field = value
            updateTextColors()
        }

    override var disabledTextColor: Int = context.getColor(DISABLED_TEXT_COLOR_RES)
        set(value) {
            field = value
            updateTextColors()
        }

    override var hintTextColor: Int = context.getColor(HINT_TEXT_COLOR_RES)
        set(value) {
            field = value
            updateTextColors()
        }

    override var disabledHintTextColor: Int = context.getColor(DISABLED_HINT_TEXT_COLOR_RES)
        set(value) {
            field = value
            updateTextColors()
        }

    override var labelTextColor: Int = context.getColor(LABEL_TEXT_COLOR_RES)
        set(value) {
            field = value
            updateTextColors()
        }

    override var disabledLabelTextColor: Int =
        context.getColor(DISABLED_LABEL_TEXT_COLOR_RES)
        set(value) {
            field = value
            updateTextColors()
        }

    override var helperTextColor: Int = context.getColor(HELPER_TEXT_COLOR_RES)
        set(value) {
            // Helper colors reach the view only through updateHelperText, which applies a color
            // only while a message is shown.
            field = value
            updateHelperText()
        }

    override var disabledHelperTextColor: Int =
        context.getColor(DISABLED_HELPER_TEXT_COLOR_RES)
        set(value) {
            field = value
            updateHelperText()
        }

    override var errorTextColor: Int = context.getColor(ERROR_TEXT_COLOR_RES)
        set(value) {
            field = value
            updateHelperText()
        }

    override var buttonsDrawableTint: Int = context.getColor(BUTTONS_DRAWABLE_TINT_RES)
        set(value) {
            field = value
            // Applied straight to both icons; updateInputStyle also reapplies this tint on each
            // restyle.
            clearButton.imageTintList = ColorStateList.valueOf(value)
            actionButton.imageTintList = ColorStateList.valueOf(value)
        }

    // Dynamic State
    private var focused: Boolean = false
    /**
     * One GradientDrawable is installed as the input container background in init and then mutated
     * in place by updateInputStyle, so color and stroke changes need no new drawable. The corner
     * radius is read once, here.
     */
    private val inputBackground: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = resources.getDimension(R.dimen.sc_uikit_textfield_corner_radius)
    }

    // Edit Text animations
    private val hintWaveAnimation: HintWaveAnimation

    /**
     * Runs after the property initializers above, and its order matters. Children must be found
     * before any setter touches them, and hintWaveAnimation must be created before the hintText or
     * enabled setters run, since both call into it.
     */
    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the returned view is this FrameLayout and the lookups below
        // search its newly added children.
        val view = inflater.inflate(R.layout.sc_uikit_textfield, this, true)

        // Each id must exist in the layout; a missing one makes the !! throw, and construction
        // fails.
        labelWrapper = view.findViewById(R.id.sc_label_wrapper)!!
        labelView = view.findViewById(R.id.sc_label)!!
        requiredLabel = view.findViewById(R.id.sc_required_label)!!
        inputContainer = view.findViewById(R.id.sc_input_container)!!
        editText = view.findViewById(R.id.sc_edit_text)!!
        buttonsContainer = view.findViewById(R.id.sc_buttons_container)!!
        clearButton = view.findViewById(R.id.sc_clear_button)!!
        actionButton = view.findViewById(R.id.sc_action_button)!!
        helperTextView = view.findViewById(R.id.sc_helper_text)!!

        // Lets the outer container itself take focus, in touch mode as well, in addition to the
        // inner edit text.
        isFocusable = true
        isFocusableInTouchMode = true

        inputContainer.background = inputBackground

        hintWaveAnimation = HintWaveAnimation(editText)

        labelView.setLineHeightRes(R.dimen.sc_uikit_label_medium_line_height)
        labelView.setFontWeight(R.integer.sc_uikit_label_medium_weight)
        requiredLabel.setLineHeightRes(R.dimen.sc_uikit_label_medium_line_height)
        requiredLabel.setFontWeight(R.integer.sc_uikit_label_medium_weight)
        editText.setLineHeightRes(R.dimen.sc_uikit_body_medium_line_height)
        editText.setFontWeight(R.integer.sc_uikit_body_medium_weight)
        helperTextView.setLineHeightRes(R.dimen.sc_uikit_body_xs_line_height)
        helperTextView.setFontWeight(R.integer.sc_uikit_body_xs_weight)

        // Runs after every edit, including programmatic setText calls and the clear button. The
        // clear button is re-evaluated, then the listener gets the full text; a null Editable is
        // reported as an empty string.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearButton()
                listener?.onTextChanged(s?.toString().orEmpty())
            }
        })

        bindFocusListener()
        // Hands the edit text three hooks for its keyboard handling, each built around this view.
        editText.blockKeyboardDismissRequest = BlockKeyboardDismissFunction(this)
        editText.requestRefocus = RequestFocusAndShowKeyboard(this)
        editText.onKeyboardDismissed = ClearFocusAndDismissKeyboard(this)

        bindClickListeners()

        // When the view is created in code without attrs, this whole block is skipped and the
        // trailing refresh below applies the defaults.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BelritraTextFieldView)

            // Each value goes through its public setter, so reading an attribute also refreshes
            // the views it affects. The listener is still null during construction, so setting
            // text here fires no onTextChanged callback. The finally block recycles the TypedArray
            // even if a read throws.
            try {
                // Read text attributes
                text = typedArray.getString(R.styleable.BelritraTextFieldView_android_text).orEmpty()
                hintText = typedArray.getString(R.styleable.BelritraTextFieldView_android_hint).orEmpty()

                labelText = typedArray.getString(R.styleable.BelritraTextFieldView_sc_label)
                helperText = typedArray.getString(R.styleable.BelritraTextFieldView_sc_helperText)
                errorText = typedArray.getString(R.styleable.BelritraTextFieldView_sc_errorText)

                isError = typedArray.getBoolean(R.styleable.BelritraTextFieldView_sc_isError, false)
                isRequired = typedArray.getBoolean(R.styleable.BelritraTextFieldView_sc_isRequired, false)

                // Runs the overridden setEnabled, which passes the state to the children and
                // enables or disables the hint animation.
                isEnabled = typedArray.getBoolean(R.styleable.BelritraTextFieldView_android_enabled, true)

                sizeCategory = BelritraTextFieldSizeCategory.fromValue(
                    typedArray.getInt(
                        R.styleable.BelritraTextFieldView_sc_size,
                        BelritraTextFieldSizeCategory.REGULAR.value
                    )
                )

                // Drawables are read before the show flags because their presence is the default
                // for those flags below.
                typedArray.getDrawable(R.styleable.BelritraTextFieldView_sc_actionButtonDrawable)
                    ?.let { actionButtonDrawable = it }

                typedArray.getDrawable(R.styleable.BelritraTextFieldView_sc_clearButtonDrawable)
                    ?.let { clearButtonDrawable = it }

                // Without an explicit attribute, the button is shown when a drawable exists,
                // either from the attribute above or from the inflated layout.
                showClearButton = typedArray.getBoolean(
                    R.styleable.BelritraTextFieldView_sc_showClearButton,
                    clearButtonDrawable != null
                )

                showActionButton = typedArray.getBoolean(
                    R.styleable.BelritraTextFieldView_sc_showActionButton,
                    actionButtonDrawable != null
                )

                // Each color attribute is applied only when present, so an absent one keeps the
                // theme default and triggers no setter refresh.
                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_backgroundColor)) {
                    inputBackgroundColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_backgroundColor,
                        inputBackgroundColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_disabledBackgroundColor)) {
                    disabledInputBackgroundColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_disabledBackgroundColor,
                        disabledInputBackgroundColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_errorBackgroundColor)) {
                    errorBackgroundColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_errorBackgroundColor,
                        errorBackgroundColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_borderColor)) {
                    borderColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_borderColor,
                        borderColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_focusedBorderColor)) {
                    focusedBorderColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_focusedBorderColor,
                        focusedBorderColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_errorBorderColor)) {
                    errorBorderColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_errorBorderColor,
                        errorBorderColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_errorBorderColorSelected)) {
                    errorBorderColorSelected = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_errorBorderColorSelected,
                        errorBorderColorSelected
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_textColor)) {
                    textColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_textColor,
                        textColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_disabledTextColor)) {
                    disabledTextColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_disabledTextColor,
                        disabledTextColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_hintColor)) {
                    hintTextColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_hintColor,
                        hintTextColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_disabledHintColor)) {
                    disabledHintTextColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_disabledHintColor,
                        disabledHintTextColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_labelColor)) {
                    labelTextColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_labelColor,
                        labelTextColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_disabledLabelColor)) {
                    disabledLabelTextColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_disabledLabelColor,
                        disabledLabelTextColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_helperTextColor)) {
                    helperTextColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_helperTextColor,
                        helperTextColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_disabledHelperTextColor)) {
                    disabledHelperTextColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_disabledHelperTextColor,
                        disabledHelperTextColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_errorTextColor)) {
                    errorTextColor = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_errorTextColor,
                        errorTextColor
                    )
                }

                if (typedArray.hasValue(R.styleable.BelritraTextFieldView_sc_buttonsDrawableTint)) {
                    buttonsDrawableTint = typedArray.getColor(
                        R.styleable.BelritraTextFieldView_sc_buttonsDrawableTint,
                        buttonsDrawableTint
                    )
                }
            } finally {
                typedArray.recycle()
            }
        }

        // Initial update after attrs are consumed
        updateSizes()
        // This refresh runs whether or not attrs existed. updateSizes has already refreshed input
        // style, label and helper text, and these two calls apply label and input style again
        // after it.
        updateLabel()
        updateInputStyle()
    }

    private fun bindFocusListener() {
        // Focus is tracked on the inner edit text, not on this container. On each change the
        // focused flag drives the border choice in updateInputStyle, and the cursor is shown only
        // while focused. The listener is told last, after the new style has been applied.
        editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            focused = hasFocus
            editText.isCursorVisible = hasFocus
            updateInputStyle()
            listener?.onFocusChanged(hasFocus)
        }
    }

    private fun bindClickListeners() {
        // setText(null) empties the field and runs the TextWatcher synchronously. The listener
        // therefore gets onTextChanged with an empty string before onClearButtonClicked, and the
        // clear button hides itself because the text is now empty.
        clearButton.setOnClickListener {
            editText.setText(null)
            listener?.onClearButtonClicked()
        }

        actionButton.setOnClickListener {
            listener?.onActionButtonClicked()
        }
    }

    // Shows the soft keyboard for the inner edit text
    internal fun showKeyboard() {
        // A failed cast leaves the manager null and the call does nothing; the flag value 0 passes
        // no show options.
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(editText, 0)
    }

    /**
     * Chooses one message: in error state only errorText counts, otherwise only helperText. For
     * example, isError true, an empty errorText and helperText "Optional" hide the line entirely.
     * When the line is shown, color precedence is disabled, then error, then helper, so a disabled
     * field in error shows its error text in the disabled helper color. When hidden, the old text
     * and color are left in place.
     */
    private fun updateHelperText() {
        val hasHelperOrError = if (isError) !errorText.isNullOrEmpty() else !helperText.isNullOrEmpty()
        helperTextView.visibility = if (hasHelperOrError) View.VISIBLE else View.GONE

        if (hasHelperOrError) {
            val text = if (isError) {
                errorText.orEmpty()
            } else {
                helperText.orEmpty()
            }

            helperTextView.text = text

            val messageColor = when {
                !isEnabled -> disabledHelperTextColor
                isError -> errorTextColor
                else -> helperTextColor
            }
            helperTextView.setTextColor(messageColor)
        }
    }

    /**
     * The required marker is set from isRequired here as well as in its setter, so a label refresh
     * keeps the two in step.
     */
    private fun updateLabel() {
        val show = !labelText.isNullOrEmpty()
        labelWrapper.visibility = if (show) View.VISIBLE else View.GONE
        labelView.text = labelText

        requiredLabel.visibility = if (isRequired) View.VISIBLE else View.GONE
    }

    /**
     * Recomputes the whole input look from isEnabled, isError and focused, then also refreshes
     * text colors, icon tints and both button visibilities, so it serves as the general restyle
     * after any state change. Background order is disabled, error, normal. Border order is
     * disabled, error with focus, error, focus, normal. For example, an enabled field in error
     * that gains focus gets errorBorderColorSelected at the focused border width.
     */
    private fun updateInputStyle() {
        val containerColor = when {
            !isEnabled -> disabledInputBackgroundColor
            isError -> errorBackgroundColor
            else -> inputBackgroundColor
        }

        val (strokeColor, widthPx) = when {
            // Disabled
            !isEnabled -> 0 to 0

            // Enabled and Error and Focused
            isError && focused -> errorBorderColorSelected to
                    resources.getDimensionPixelSize(R.dimen.sc_uikit_textfield_border_width_focused)

            // Enabled and Error
            isError -> errorBorderColor to
                    resources.getDimensionPixelSize(R.dimen.sc_uikit_textfield_border_width)

            // Enabled and Focused
            focused -> focusedBorderColor to
                    resources.getDimensionPixelSize(R.dimen.sc_uikit_textfield_border_width_focused)

            // Enabled
            else -> borderColor to
                    resources.getDimensionPixelSize(R.dimen.sc_uikit_textfield_border_width)
        }

        // In the disabled case the stroke width is 0, so no border is drawn and its color of 0 has
        // no effect.
        inputBackground.setColor(containerColor)
        inputBackground.setStroke(widthPx, strokeColor)
        updateTextColors()

        clearButton.imageTintList = ColorStateList.valueOf(buttonsDrawableTint)
        actionButton.imageTintList = ColorStateList.valueOf(buttonsDrawableTint)

        updateClearButton()
        actionButton.visibility =
            if (showActionButton && actionButtonDrawable != null && isEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Needs all three: showClearButton, non-empty text and an enabled view. It runs on every text
     * change, so the button appears with the first typed character and disappears when the field
     * is emptied.
     */
    private fun updateClearButton() {
        clearButton.visibility =
            if (showClearButton && text.isNotEmpty() && isEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Each color picks its disabled variant when the view is disabled. Helper text color is
     * handled in updateHelperText instead, because it also depends on error state.
     */
    private fun updateTextColors() {
        val currentTextColor = if (isEnabled) textColor else disabledTextColor
        val currentHintTextColor = if (isEnabled) hintTextColor else disabledHintTextColor
        val currentLabelTextColor = if (isEnabled) labelTextColor else disabledLabelTextColor

        editText.setTextColor(currentTextColor)
        editText.setHintTextColor(currentHintTextColor)
        labelView.setTextColor(currentLabelTextColor)
    }

    /**
     * Maps the size category to a minimum input height and to a square touch target for both icon
     * buttons. SMALL has its own touch target dimension, while REGULAR and LARGE share one, so
     * LARGE differs from REGULAR only in input height. minimumHeight is a floor, so taller content
     * can still grow the container.
     */
    private fun updateSizes() {
        val resources = resources

        // Input height
        val inputHeight = when (sizeCategory) {
            BelritraTextFieldSizeCategory.SMALL -> {
                resources.getDimensionPixelSize(R.dimen.sc_uikit_textfield_input_height_small)
            }

            BelritraTextFieldSizeCategory.REGULAR -> {
                resources.getDimensionPixelSize(R.dimen.sc_uikit_textfield_input_height_regular)
            }

            BelritraTextFieldSizeCategory.LARGE -> {
                resources.getDimensionPixelSize(R.dimen.sc_uikit_textfield_input_height_large)
            }
        }

        inputContainer.minimumHeight = inputHeight

        // Icon button touch target
        val iconButtonPx = when (sizeCategory) {
            BelritraTextFieldSizeCategory.SMALL -> {
                resources.getDimensionPixelSize(R.dimen.sc_textfield_icon_touch_target_small)
            }

            BelritraTextFieldSizeCategory.REGULAR -> {
                resources.getDimensionPixelSize(R.dimen.sc_textfield_icon_button_touch_target)
            }

            BelritraTextFieldSizeCategory.LARGE -> {
                resources.getDimensionPixelSize(R.dimen.sc_textfield_icon_button_touch_target)
            }
        }

        // The params are assigned back after editing so the new size takes effect; setLayoutParams
        // requests a new layout.
        val layoutParamsAction = actionButton.layoutParams
        layoutParamsAction.width = iconButtonPx
        layoutParamsAction.height = iconButtonPx
        actionButton.layoutParams = layoutParamsAction

        val layoutParamsClear = clearButton.layoutParams
        layoutParamsClear.width = iconButtonPx
        layoutParamsClear.height = iconButtonPx
        clearButton.layoutParams = layoutParamsClear

        // Restyles the rest of the view afterwards; this is also the path by which init first
        // reaches updateHelperText.
        updateInputStyle()
        updateLabel()
        updateHelperText()
    }

    // API
    override val _view: BelritraTextFieldView
        get() = this

    /**
     * Focusing the inner edit text fires the focus listener, which restyles the border and
     * notifies the listener.
     */
    override fun requestInputFocus() {
        editText.requestFocus()
    }

    /**
     * Clearing focus runs the focus listener with hasFocus false before the keyboard hide below is
     * queued.
     */
    override fun clearInputFocus() {
        editText.clearFocus()

        // Ensure we dismiss the keyboard at the end of focus handling
        post {
            // The window token is read when the posted block runs, not when it was queued.
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    /**
     * Goes through isEnabled, so it takes the same path as the setEnabled override below.
     */
    override fun setTextFieldEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /**
     * Passes the flag on to the edit text and both icon buttons, then restyles. updateInputStyle
     * hides the clear and action buttons while disabled, because both of their rules require
     * isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Propagate to children
        editText.isEnabled = enabled
        clearButton.isEnabled = enabled
        actionButton.isEnabled = enabled

        updateInputStyle()
        updateHelperText()

        if (enabled) {
            hintWaveAnimation.enable()
        } else {
            hintWaveAnimation.disable()
        }
    }

    override fun startHintWaveAnimation() {
        hintWaveAnimation.start()
    }

    override fun stopHintWaveAnimation() {
        hintWaveAnimation.stop()
    }

    /**
     * Both this method and setImeOptions pass straight to the inner edit text; this view keeps no
     * copy.
     */
    override fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    override fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    /**
     * Reads from the edit text on each access, so it never goes stale; a null Editable reads as an
     * empty string.
     */
    override var text: String
        get() = editText.text?.toString().orEmpty()
        set(text) {
            // Avoid touching EditText if text hasn't changed
            if (editText.text?.toString() != text) {
                // Skipping equal text also skips afterTextChanged, so the listener hears only
                // about real changes made through this setter.
                editText.setText(text)
            }
        }

    /**
     * Backed by the animation object; no value is stored in this view.
     */
    override var hintWaveDurationMs: Long
        get() = hintWaveAnimation.durationMs
        set(value) {
            hintWaveAnimation.durationMs = value
        }
}
