/*
 * Builds a clickable icon button out of three RelativeLayout children: an icon at top centre, an
 * optional caption below it, and a count badge pinned to the icon's top end corner. XML attributes
 * are read once in init and passed through the same setters that callers use, so a view set up
 * from a layout and one set up in code take the same path. Both the style setter and init call
 * applyStyle, which picks the icon background and builds a tint list that dims the icon while it
 * is disabled. setEnabled passes the state down to the icon and caption so their state lists
 * respond. The view reports a fixed 48dp minimum size.
 */
package com.belritra.datacapture.barcode.internal.sdk.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.pow

@SuppressLint("ViewConstructor")
internal class IconButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * A value of zero or less hides the badge. Any other value sets the badge text, start margin
     * and width from its digit count.
     */
    var badgeCount: Int = 0
        set(count) {
            // Unchanged values return early, so when init reads a missing badgeCount attribute as
            // 0, the badge stays hidden as it was created.
            if (field == count) {
                return
            }
            field = count
            when {
                count <= 0 -> {
                    badgeView.text = null
                    badgeView.visibility = GONE
                }
                else -> {
                    badgeView.visibility = VISIBLE
                    val countString = count.toString()
                    when {
                        // Counts of four or more digits are capped: 1000 shows the
                        // sc_button_list_badge_max string formatted with 999 (10^3 - 1).
                        countString.length > 3 -> {
                            val maxNumber = 10.0.pow(3).toInt() - 1

                            badgeView.text = resources.getString(R.string.sc_button_list_badge_max, maxNumber)
                        }
                        else -> {
                            badgeView.text = countString
                        }
                    }

                    // Sizing uses the raw digit count, so a capped badge takes the widest case.
                    // For example, 42 gives a -10dp margin and a 20dp width, and 1000 gives -14dp
                    // and 38dp.
                    val startMargin = when (countString.length) {
                        1 -> -8
                        2 -> -10
                        3 -> -12
                        else -> -14
                    }.pxFromDp(context)

                    val width = when (countString.length) {
                        1 -> 18
                        2 -> 20
                        3 -> 27
                        else -> 38
                    }.pxFromDp(context)

                    // Replacing the LayoutParams drops the old rules, so END_OF and ALIGN_TOP must
                    // be added again. The negative start margin pulls the badge back over the
                    // icon's corner.
                    badgeView.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT).apply {
                        marginStart = startMargin
                        addRule(END_OF, imageView.id)
                        addRule(ALIGN_TOP, imageView.id)
                    }
                }
            }
        }

    /**
     * The property initializer does not run this setter, which is why init calls applyStyle again
     * at its end.
     */
    var style: Style = Style.LIGHT
        set(value) {
            field = value
            applyStyle(value)
        }

    internal val imageView: ImageView = ImageView(context, attrs, defStyleAttr).apply {
        val buttonSize = BUTTON_SIZE_DP.pxFromDp(context)
        layoutParams = LayoutParams(buttonSize, buttonSize).apply {
            addRule(ALIGN_PARENT_TOP)
            addRule(CENTER_HORIZONTAL)
        }
        scaleType = ImageView.ScaleType.CENTER
        // The generated id is needed because the caption and the badge position themselves
        // relative to the icon by its id.
        id = generateViewId()
    }

    internal val textView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(resources.getColorStateList(R.color.sc_icon_button_text, context.theme))
        gravity = Gravity.CENTER
        maxWidth = 60.pxFromDp(context)
        maxLines = 2
        hyphenationFrequency = 0
        ellipsize = ellipsizeMode
        visibility = View.GONE
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(BELOW, imageView.id)
            addRule(CENTER_HORIZONTAL)
        }
    }

    internal val badgeView = TextView(context).apply {
        background = resources.getDrawable(R.drawable.sc_icon_button_badge, context.theme)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        val padding = 1.pxFromDp(context)
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(END_OF, imageView.id)
            addRule(ALIGN_TOP, imageView.id)
        }
        visibility = GONE
    }

    /**
     * Blank text, such as spaces only, hides the caption so it takes no room under the icon.
     */
    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
            textView.visibility = if (value.isBlank())
                GONE
            else
                VISIBLE
        }

    init {
        isClickable = true
        isFocusable = true
        clipChildren = false
        // Adding the badge last makes it draw on top of the icon.
        addView(imageView)
        addView(textView)
        addView(badgeView)
        forceSingleLine(false)

        // Attributes apply only when the view is inflated with an AttributeSet. Views created in
        // code keep the defaults.
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.IconButtonView)
            try {
                val iconResId = typedArray.getResourceId(R.styleable.IconButtonView_iconResId, 0)
                if (iconResId != 0) {
                    setIconResId(iconResId)
                }
                val text = typedArray.getString(R.styleable.IconButtonView_android_text)
                if (!text.isNullOrEmpty()) {
                    this.text = text
                }
                this.badgeCount = typedArray.getInt(R.styleable.IconButtonView_badgeCount, 0)
                this.style = Style.fromValue(typedArray.getInt(R.styleable.IconButtonView_iconButtonStyle, 0))
            } finally {
                typedArray.recycle()
            }
        }

        applyStyle(style)
    }

    private fun applyStyle(style: Style) {
        when (style) {
            IconButtonView.Style.LIGHT ->
                imageView.setBackgroundResource(R.drawable.sc_icon_button_background_light)
            IconButtonView.Style.DARK_SEMI_TRANSPARENT ->
                imageView.setBackgroundResource(R.drawable.sc_icon_button_background_semi_transparent)
            IconButtonView.Style.DARK ->
                imageView.setBackgroundResource(R.drawable.sc_icon_button_background_dark)
        }

        // LIGHT gets its own highlight tint, while the two dark styles share one.
        val highlightColor = if (style == Style.LIGHT) {
            0xff121619.toInt()
        } else {
            0xffffffff.toInt()
        }

        // A ColorStateList uses the first entry that matches, so the disabled row must come before
        // the empty catch-all row.
        imageView.imageTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ), intArrayOf(
                0x80ffffff.toInt(),
                highlightColor
            )
        )
    }

    /**
     * Single-line mode drops the ellipsis and the 60dp width cap, so the caption can grow to its
     * full text width. Passing false restores the two-line wrapping limits.
     */
    fun forceSingleLine(force: Boolean) {
        textView.isSingleLine = force
        textView.ellipsize = if (force) null else ellipsizeMode
        textView.maxWidth = if (force) Int.MAX_VALUE else 60.pxFromDp(context)
    }

    /**
     * Both suggested minimums go through the overridden getters below, so measurement always sees
     * 48dp.
     */
    override fun getSuggestedMinimumHeight(): Int = minimumHeight

    override fun getSuggestedMinimumWidth(): Int = minimumWidth

    override fun getMinimumHeight(): Int = 48.pxFromDp(context)

    override fun getMinimumWidth(): Int = 48.pxFromDp(context)

    fun setIconResId(resId: Int) {
        imageView.setImageResource(resId)
    }

    /**
     * The children are updated here so the icon tint and the caption colour state list switch to
     * their disabled entries.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        imageView.isEnabled = enabled
        textView.isEnabled = enabled
    }

    @Suppress("UNUSED")
    val iconResId: Int
        get() = 0

    enum class Style(val value: Int) {
        LIGHT(0),
        DARK(1),
        DARK_SEMI_TRANSPARENT(2);
        companion object {
            /**
             * An unknown value falls back to LIGHT. For example, fromValue(2) gives
             * DARK_SEMI_TRANSPARENT and fromValue(7) gives LIGHT.
             */
            fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: LIGHT
        }
    }

    companion object {
        private val ellipsizeMode = TextUtils.TruncateAt.END
        const val BUTTON_SIZE_DP = 40
    }
}
