package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * A vertical, centred stack of an icon, an animated three-dot arrow and a message of at most two
 * lines that tells the user to move closer or farther away.
 */
internal class UserGuidanceView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context, null, 0) {

    /**
     * Holds the last state passed to showUserGuidance; it stays null until the first call.
     */
    var userGuidanceState: GuidanceType? = null

    private val iconView = ImageView(context).apply {
        layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 10.pxFromDp()
            }
        adjustViewBounds = true
    }

    private val arrowView = DotLoadingView(context).apply {
        layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 10.pxFromDp()
            }
    }

    private val messageView = TextView(context).apply {
        // The text is a fixed 280 dp wide, with raw 48 px margins that do not scale with density.
        layoutParams = LayoutParams(
                textWidth.value,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = 48
                marginEnd = 48
            }
        gravity = Gravity.CENTER
        // Text longer than two lines is cut off with an ellipsis at the end.
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        with(TextViewStyles) { applyTextStyle() }
    }

    val userGuidanceViewModel = UserGuidanceViewModel(this)

    /**
     * Starts the guidance over: the model holds no hint, and the view hides.
     */
    fun refresh() {
        userGuidanceViewModel.clear()
    }

    fun hideUserGuidance() {
        // Also clears the message so old text does not show when the view comes back.
        showUserGuidance(GuidanceType.Hidden, text = "")
    }

    /**
     * The text and the animation start are applied in every state, including Hidden.
     */
    fun showUserGuidance(userGuidanceState: GuidanceType, text: String) {
        this.userGuidanceState = userGuidanceState
        when (userGuidanceState) {
            GuidanceType.Hidden -> {
                // Only the whole view is hidden; the child visibilities set by the last state stay
                // as they were.
                visibility = View.GONE
            }

            GuidanceType.TooClose, GuidanceType.MoveAway -> {
                visibility = View.VISIBLE
                iconView.visibility = View.GONE
                arrowView.visibility = View.VISIBLE
                // Moving away: the arrow images animate downward.
                val topDrawable = R.drawable.sc_ic_move_away_top
                val midDrawable = R.drawable.sc_ic_move_away_mid
                val botDrawable = R.drawable.sc_ic_move_away_bot
                arrowView.firstDot.setImageResource(topDrawable)
                arrowView.secondDot.setImageResource(midDrawable)
                arrowView.thirdDot.setImageResource(botDrawable)
                arrowView.direction = ArrowDirection.DOWN
            }

            GuidanceType.TooFar, GuidanceType.MoveCloser -> {
                visibility = View.VISIBLE
                iconView.visibility = View.GONE
                arrowView.visibility = View.VISIBLE
                // Moving closer: the same three dots get the closer images and animate upward.
                val topDrawable = R.drawable.sc_ic_move_closer_top
                val midDrawable = R.drawable.sc_ic_move_closer_mid
                val botDrawable = R.drawable.sc_ic_move_closer_bot
                arrowView.firstDot.setImageResource(topDrawable)
                arrowView.secondDot.setImageResource(midDrawable)
                arrowView.thirdDot.setImageResource(botDrawable)
                arrowView.direction = ArrowDirection.UP
            }

            GuidanceType.Loading, GuidanceType.TextOnly -> {
                visibility = View.VISIBLE
                iconView.visibility = View.GONE
                // Loading shows only the message text.
                arrowView.visibility = View.GONE
            }
        }

        messageView.text = text
        // Called on every update, Hidden included, so the animation can restart even while nothing
        // is visible.
        arrowView.startAnimations()
    }

    init {
        // The order of addView sets the stack order from top to bottom: icon, arrow, message.
        orientation = VERTICAL
        addView(iconView)
        gravity = Gravity.CENTER
        arrowView.gravity = Gravity.CENTER
        addView(arrowView)
        addView(messageView)
    }

    private companion object {
        /**
         * Computed lazily, once, on first use and then shared by every instance.
         */
        val textWidth = lazy { 280.pxFromDp() }
    }
}
