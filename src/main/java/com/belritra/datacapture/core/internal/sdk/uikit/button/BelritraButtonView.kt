/*
 * Draws a themed button as a horizontal LinearLayout holding an optional icon ImageView followed
 * by a centered TextView, and passes clicks to the onClick lambda. Each public property setter
 * stores its value and then re-runs one or more private update routines. updateSize sets height,
 * icon size and typography, and updatePadding sets padding and icon spacing. updateBackground
 * builds the rounded, stroked, rippled background, while updateTextAppearance and updateIconTint
 * build the enabled and disabled color lists. Colors are chosen from buttonType and buttonStyle
 * together, while corner radius, sizes and padding follow sizeCategory.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.internal.module.extensions.setLineHeightRes

/**
 * Implements BelritraButton by wrapping two child views; the secondary constructors delegate here
 * with null attributes and a zero style.
 */
internal open class BelritraButtonView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    BelritraButton {

    /**
     * Invoked from handleClick for each click the View delivers; while null, clicks are consumed
     * with no effect.
     */
    override var onClick: (() -> Unit)? = null

    /**
     * This setter has no equality check, so assigning the same string still pushes it to textView;
     * padding does not depend on text, so nothing else is recomputed.
     */
    override var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    /**
     * Null hides the icon view with GONE so it takes no space, and updatePadding then switches to
     * symmetric padding with zero icon margin.
     */
    override var icon: Drawable? = null
        set(value) {
            field = value
            iconView.setImageDrawable(value)
            iconView.visibility = if (value != null) View.VISIBLE else View.GONE
            updatePadding()
        }

    /**
     * Corner radius depends on size, so a change rebuilds the background as well as the sizes;
     * assigning the current value returns early.
     */
    override var sizeCategory: BelritraButtonSizeCategory = BelritraButtonSizeCategory.REGULAR
        set(value) {
            if (field == value) return
            field = value
            updateSize()
            updateBackground()
        }

    /**
     * updateTextAppearance also rebuilds the background and icon tint, since every color here is
     * keyed on type and style together.
     */
    override var buttonType: BelritraButtonType = BelritraButtonType.PRIMARY
        set(value) {
            if (field == value) return
            field = value
            updateTextAppearance()
        }

    override var buttonStyle: BelritraButtonStyle = BelritraButtonStyle.STANDARD
        set(value) {
            if (field == value) return
            field = value
            updateTextAppearance()
        }

    /**
     * Single-line mode pairs with end ellipsis; multi-line clears the ellipsis so text wraps.
     */
    override var singleLine: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            textView.isSingleLine = value
            textView.ellipsize = if (value) TextUtils.TruncateAt.END else null
        }

    override val _view: BelritraButtonView
        get() = this

    /**
     * Null means follow the text color for the current type and style; a non-null color replaces
     * only the enabled tint, and the disabled tint stays fixed.
     */
    override var iconTintColor: Int? = null
        set(value) {
            if (field == value) return
            field = value
            updateIconTint()
        }

    /**
     * CENTER_INSIDE scales a larger drawable down to the square size set in updateSize without
     * enlarging smaller ones.
     */
    private val iconView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
    /**
     * Font padding is off so extra ascent and descent space is not added to the line height set in
     * updateSize.
     */
    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        includeFontPadding = false
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Kotlin runs initializers in declaration order, so iconView and textView already exist here,
     * which the setters called below rely on.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // The icon is added first, so in the horizontal layout it sits before the text.
        addView(iconView)
        addView(textView)
        isClickable = true
        isFocusable = true

        setOnClickListener { handleClick() }

        // Runs only when attributes are supplied; each value goes through its property setter, so
        // the same update routines fire as for assignments in code.
        attrs?.let { attributeSet ->
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.BelritraButtonView
            )
            try {
                text = typedArray.getString(R.styleable.BelritraButtonView_android_text) ?: ""
                icon = typedArray.getDrawable(R.styleable.BelritraButtonView_android_src)
                // Assigning isEnabled goes through the overridden setEnabled, which rebuilds the
                // background for the new state.
                isEnabled = typedArray.getBoolean(R.styleable.BelritraButtonView_android_enabled, true)
                singleLine = typedArray.getBoolean(R.styleable.BelritraButtonView_android_singleLine, true)
                // Enum attributes default to the current property value, so an absent attribute
                // hits the setter's early return and changes nothing.
                buttonType = BelritraButtonType.fromValue(
                    typedArray.getInt(R.styleable.BelritraButtonView_sc_buttonType, buttonType.value)
                )
                buttonStyle = BelritraButtonStyle.fromValue(
                    typedArray.getInt(R.styleable.BelritraButtonView_sc_buttonStyle, buttonStyle.value)
                )
                sizeCategory = BelritraButtonSizeCategory.fromValue(
                    typedArray.getInt(R.styleable.BelritraButtonView_sc_buttonSize, sizeCategory.value)
                )
                // The hasValue check leaves iconTintColor null when no tint is given, so the icon
                // follows the text color and the -1 default is not reached.
                if (typedArray.hasValue(R.styleable.BelritraButtonView_android_tint)) {
                    iconTintColor = typedArray.getColor(R.styleable.BelritraButtonView_android_tint, -1)
                }
            } finally {
                // Recycling in finally releases the TypedArray even if a setter throws.
                typedArray.recycle()
            }
        }
        // Forced because the size, type and style setters return early when the values equal the
        // defaults; without these calls, size, typography, background and colors might never be
        // applied.
        updateSize()
        updateTextAppearance()
    }

    private fun handleClick() {
        onClick?.invoke()
    }

    /**
     * Returns a new rounded-rectangle drawable on each call with only the corner radius set;
     * callers add fill, stroke or mask color.
     */
    private fun createBackground(): GradientDrawable {
        val cornerRadius = context.resources.getDimension(
            when (sizeCategory) {
                BelritraButtonSizeCategory.REGULAR -> R.dimen.sc_uikit_button_corner_radius_regular
                BelritraButtonSizeCategory.SMALL -> R.dimen.sc_uikit_button_corner_radius_small
            }
        )
        return GradientDrawable().apply {
            this.cornerRadius = cornerRadius
        }
    }

    /**
     * Rebuilds the background first, then the text colors and icon tint. PRIMARY ignores
     * buttonStyle for its text color, while SECONDARY and GHOST pick a danger or standard color.
     */
    private fun updateTextAppearance() {
        updateBackground()
        val disabledColor = context.getColor(R.color.sc_uikit_button_disabled_text)
        val normalColorRes = when (buttonType) {
            BelritraButtonType.PRIMARY -> R.color.sc_uikit_button_text_color_primary
            BelritraButtonType.SECONDARY -> when (buttonStyle) {
                BelritraButtonStyle.DANGER -> R.color.sc_uikit_button_text_color_secondary_danger
                BelritraButtonStyle.STANDARD -> R.color.sc_uikit_button_text_color_secondary_standard
            }

            BelritraButtonType.GHOST -> when (buttonStyle) {
                BelritraButtonStyle.DANGER -> R.color.sc_uikit_button_text_color_ghost_danger
                BelritraButtonStyle.STANDARD -> R.color.sc_uikit_button_text_color_ghost_standard
            }
        }
        val normalColor = context.getColor(normalColorRes)
        // ColorStateList takes the first spec that matches: the negated enabled spec matches only
        // a disabled view, and the empty spec matches everything else. For example, an enabled
        // button fails the first spec and gets normalColor.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(disabledColor, normalColor)
        val colorStateList = ColorStateList(states, colors)
        textView.setTextColor(colorStateList)
        // Re-applies single-line mode and ellipsis from the property, as the singleLine setter
        // does.
        textView.isSingleLine = singleLine
        textView.ellipsize = if (singleLine) TextUtils.TruncateAt.END else null
        updateIconTint()
    }

    /**
     * Called by the sizeCategory setter, updateTextAppearance and setEnabled; it reads isEnabled,
     * so it must run after super.setEnabled has changed it.
     */
    private fun updateBackground() {
        val backgroundDrawable = if (isEnabled) {
            createBackground().apply {
                // Kotlin requires both vals to be assigned in every branch before setStroke reads
                // them; each branch also yields the fill color resource.
                val strokeColor: Int
                val strokeWidth: Int
                val fillColor = when (buttonStyle) {
                    BelritraButtonStyle.DANGER -> when (buttonType) {
                        BelritraButtonType.PRIMARY -> {
                            // Borderless types get a zero stroke width with the transparent color
                            // resource; only SECONDARY gets a visible border of the shared border
                            // width.
                            strokeColor = android.R.color.transparent
                            strokeWidth = 0
                            R.color.sc_uikit_surface_button_danger_primary
                        }

                        BelritraButtonType.SECONDARY -> {
                            strokeColor = R.color.sc_uikit_surface_button_danger_secondary_border
                            strokeWidth = context.resources.getDimensionPixelSize(
                                R.dimen.sc_uikit_button_border_width
                            )
                            R.color.sc_uikit_surface_button_danger_secondary
                        }

                        BelritraButtonType.GHOST -> {
                            strokeColor = android.R.color.transparent
                            strokeWidth = 0
                            R.color.sc_uikit_surface_button_danger_ghost
                        }
                    }

                    BelritraButtonStyle.STANDARD -> when (buttonType) {
                        BelritraButtonType.PRIMARY -> {
                            strokeColor = android.R.color.transparent
                            strokeWidth = 0
                            R.color.sc_uikit_surface_button_standard_primary
                        }

                        BelritraButtonType.SECONDARY -> {
                            strokeColor = R.color.sc_uikit_surface_button_standard_secondary_border
                            strokeWidth = context.resources.getDimensionPixelSize(
                                R.dimen.sc_uikit_button_border_width
                            )
                            R.color.sc_uikit_surface_button_standard_secondary
                        }

                        BelritraButtonType.GHOST -> {
                            strokeColor = android.R.color.transparent
                            strokeWidth = 0
                            R.color.sc_uikit_surface_button_standard_ghost
                        }
                    }
                }
                // strokeColor and fillColor hold color resource ids, resolved to color ints here.
                setStroke(strokeWidth, context.getColor(strokeColor))
                setColor(context.getColor(fillColor))
            }
        } else {
            // Disabled backgrounds have no stroke: PRIMARY and SECONDARY share one disabled fill,
            // while GHOST keeps the standard ghost surface whatever its style.
            createBackground().apply {
                when (buttonType) {
                    BelritraButtonType.PRIMARY, BelritraButtonType.SECONDARY -> {
                        setColor(
                            context.getColor(
                                R.color.sc_uikit_button_disabled_background
                            )
                        )
                    }

                    BelritraButtonType.GHOST -> {
                        setColor(context.getColor(R.color.sc_uikit_surface_button_standard_ghost))
                    }
                }
            }
        }
        // Enabled buttons wrap the shape in a RippleDrawable colored by the pressed color for
        // their style and type; disabled buttons get the plain shape with no press feedback.
        this.background = if (isEnabled) {
            val pressedColorRes = when (buttonStyle) {
                BelritraButtonStyle.DANGER -> when (buttonType) {
                    BelritraButtonType.PRIMARY -> R.color.sc_uikit_surface_button_danger_primary_pressed
                    BelritraButtonType.SECONDARY -> R.color.sc_uikit_surface_button_danger_secondary_pressed
                    BelritraButtonType.GHOST -> R.color.sc_uikit_surface_button_danger_ghost_pressed
                }

                BelritraButtonStyle.STANDARD -> when (buttonType) {
                    BelritraButtonType.PRIMARY -> R.color.sc_uikit_surface_button_standard_primary_pressed
                    BelritraButtonType.SECONDARY -> R.color.sc_uikit_surface_button_standard_secondary_pressed
                    BelritraButtonType.GHOST -> R.color.sc_uikit_surface_button_standard_ghost_pressed
                }
            }
            val pressedColor = ColorStateList.valueOf(
                context.getColor(
                    pressedColorRes
                )
            )
            // With no mask, RippleDrawable masks the ripple against its content, so GHOST gets an
            // opaque white shape with the same corner radius as mask to keep the ripple inside the
            // rounded outline.
            val maskDrawable = when (buttonType) {
                BelritraButtonType.GHOST -> {
                    createBackground().apply {
                        setColor(Color.WHITE)
                    }
                }

                else -> null
            }
            RippleDrawable(
                pressedColor,
                backgroundDrawable,
                maskDrawable
            )
        } else {
            backgroundDrawable
        }
    }

    /**
     * Uses the same state specs as the text colors. For example, an iconTintColor of red tints red
     * when enabled and the shared disabled text color when disabled.
     */
    private fun updateIconTint() {
        // This fallback repeats the text color table in updateTextAppearance; both must change
        // together to keep icon and text matched.
        val normalColor = iconTintColor ?: run {
            val normalColorRes = when (buttonType) {
                BelritraButtonType.PRIMARY -> R.color.sc_uikit_button_text_color_primary
                BelritraButtonType.SECONDARY -> when (buttonStyle) {
                    BelritraButtonStyle.DANGER -> R.color.sc_uikit_button_text_color_secondary_danger
                    BelritraButtonStyle.STANDARD -> R.color.sc_uikit_button_text_color_secondary_standard
                }

                BelritraButtonType.GHOST -> when (buttonStyle) {
                    BelritraButtonStyle.DANGER -> R.color.sc_uikit_button_text_color_ghost_danger
                    BelritraButtonStyle.STANDARD -> R.color.sc_uikit_button_text_color_ghost_standard
                }
            }
            context.getColor(normalColorRes)
        }
        val disabledColor = context.getColor(R.color.sc_uikit_button_disabled_text)
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(
            disabledColor,
            normalColor
        )
        val iconTintColorList = ColorStateList(states, colors)
        iconView.imageTintList = iconTintColorList
    }

    /**
     * Called from init and the sizeCategory setter; it ends with updatePadding because padding
     * also depends on size.
     */
    private fun updateSize() {
        // Destructuring uses the data class component functions in the declaration order of
        // ButtonSizeConfig.
        val (height, textSizeRes, fontWeight, lineHeightRes, letterSpacingRes) = when (sizeCategory) {
            BelritraButtonSizeCategory.REGULAR -> {
                ButtonSizeConfig(
                    R.dimen.sc_uikit_button_height_regular,
                    R.dimen.sc_uikit_button_regular_text_size,
                    R.integer.sc_uikit_button_regular_weight,
                    R.dimen.sc_uikit_button_regular_line_height,
                    R.dimen.sc_uikit_button_regular_letter_spacing
                )
            }

            BelritraButtonSizeCategory.SMALL -> {
                ButtonSizeConfig(
                    R.dimen.sc_uikit_button_height_small,
                    R.dimen.sc_uikit_button_small_text_size,
                    R.integer.sc_uikit_button_small_weight,
                    R.dimen.sc_uikit_button_small_line_height,
                    R.dimen.sc_uikit_button_small_letter_spacing
                )
            }
        }
        // The size height is applied both as the minimum height and as the layout height.
        minimumHeight = context.resources.getDimensionPixelSize(height)
        // When no layout params exist yet, creates wrap-content-width params; otherwise keeps the
        // existing ones and overwrites only their height.
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(height)
        )).apply {
            this.height = context.resources.getDimensionPixelSize(height)
        }
        val iconSize = context.resources.getDimensionPixelSize(
            when (sizeCategory) {
                BelritraButtonSizeCategory.REGULAR -> R.dimen.sc_uikit_button_icon_size_regular
                BelritraButtonSizeCategory.SMALL -> R.dimen.sc_uikit_button_icon_size_small
            }
        )
        // LayoutParams here resolves to LinearLayout.LayoutParams, which the cast in updatePadding
        // needs. The new params drop any earlier end margin, so updatePadding must run afterwards
        // to restore it.
        iconView.layoutParams = LayoutParams(
            iconSize,
            iconSize
        )
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(textSizeRes)
        )
        // From API 28 the integer weight is used directly. Earlier versions only have bold or
        // normal, so weights of 600 and up map to BOLD; for example, 500 gives NORMAL and 700
        // gives BOLD.
        textView.typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(
                textView.typeface,
                context.resources.getInteger(fontWeight),
                false
            )
        } else {
            val weight = context.resources.getInteger(fontWeight)
            Typeface.create(
                textView.typeface,
                if (weight >= 600) Typeface.BOLD else Typeface.NORMAL
            )
        }
        textView.setLineHeightRes(
            lineHeightRes
        )
        // Resources.getFloat exists only from API 29; older versions read the resource into a
        // TypedValue with references resolved and take its float.
        textView.letterSpacing = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.resources.getFloat(letterSpacingRes)
        } else {
            val value = TypedValue()
            context.resources.getValue(letterSpacingRes, value, true)
            value.float
        }
        updatePadding()
    }

    /**
     * Vertical padding is the same for both sizes; horizontal padding and icon margin depend on
     * whether an icon is set and on sizeCategory.
     */
    private fun updatePadding() {
        val verticalPadding = context.resources.getDimensionPixelSize(
            R.dimen.sc_uikit_button_padding_vertical
        )
        // With an icon, left and right padding can differ and the icon gets an end margin before
        // the text; without one, both sides take the same padding and the margin is 0.
        val (leftPadding, rightPadding, iconMargin) = if (icon != null) {
            val leftRes = when (sizeCategory) {
                BelritraButtonSizeCategory.REGULAR -> R.dimen.sc_uikit_button_padding_left_with_icon_regular
                BelritraButtonSizeCategory.SMALL -> R.dimen.sc_uikit_button_padding_left_with_icon_small
            }
            val rightRes = when (sizeCategory) {
                BelritraButtonSizeCategory.REGULAR -> R.dimen.sc_uikit_button_padding_right_with_icon_regular
                BelritraButtonSizeCategory.SMALL -> R.dimen.sc_uikit_button_padding_right_with_icon_small
            }
            val iconMarginRes = when (sizeCategory) {
                BelritraButtonSizeCategory.REGULAR -> R.dimen.sc_uikit_button_icon_margin_regular
                BelritraButtonSizeCategory.SMALL -> R.dimen.sc_uikit_button_icon_margin_small
            }
            Triple(
                context.resources.getDimensionPixelSize(leftRes),
                context.resources.getDimensionPixelSize(rightRes),
                context.resources.getDimensionPixelSize(iconMarginRes)
            )
        } else {
            val paddingRes = when (sizeCategory) {
                BelritraButtonSizeCategory.REGULAR -> R.dimen.sc_uikit_button_padding_horizontal_regular
                BelritraButtonSizeCategory.SMALL -> R.dimen.sc_uikit_button_padding_horizontal_small
            }
            val horizontalPadding = context.resources.getDimensionPixelSize(paddingRes)
            Triple(horizontalPadding, horizontalPadding, 0)
        }
        this.setPadding(
            leftPadding,
            verticalPadding,
            rightPadding,
            verticalPadding
        )
        (iconView.layoutParams as? LayoutParams)?.let { params ->
            params.marginEnd = iconMargin
            // Reassigning the params makes the margin change take effect in the next layout.
            iconView.layoutParams = params
        }
    }

    /**
     * Holds resource ids, not resolved values; updateSize looks up each one.
     */
    private data class ButtonSizeConfig(
        @DimenRes val height: Int,
        @DimenRes val textSize: Int,
        @IntegerRes val fontWeight: Int,
        @DimenRes val lineHeight: Int,
        @DimenRes val letterSpacing: Int
    )

    /**
     * super.setEnabled runs first so updateBackground reads the new state; the children are
     * enabled too so their color state lists switch colors.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        iconView.isEnabled = enabled
        textView.isEnabled = enabled
        updateBackground()
    }

    // --- BelritraButton helpers ---
    override fun setTextRes(@StringRes textRes: Int?) {
        // Null sets the text to an empty string.
        text = textRes?.let { context.getString(it) } ?: ""
    }

    override fun setIconRes(@DrawableRes iconRes: Int?) {
        // Null removes the icon, and the icon setter then hides the icon view and resets the
        // padding.
        icon = iconRes?.let { context.getDrawable(it) }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // Goes through the overridden setEnabled, so the background and child states update as
        // well.
        isEnabled = enabled
    }
}
