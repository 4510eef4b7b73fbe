package com.belritra.datacapture.core.internal.sdk.ui.cardscarousel

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import java.util.Optional

/**
 * A stack of cards, one per item, with a button under it that collapses it. Collapsed, only the
 * top card shows, and a tap on it is a tap on the carousel; open, every card shows, and a tap on
 * one is a tap on that card.
 */
internal class CardsCarouselView(context: Context) : LinearLayout(context) {

    private val cardsLayout = LinearLayout(context).apply { orientation = VERTICAL }
    private val collapseButton = Button(context)
    private var cards: List<TextCardData> = emptyList()

    /**
     * The Optional is never empty; it always holds the one button made with the view.
     */
    val collapseCardsButton: Optional<Button> = Optional.of(collapseButton)

    var uiListener: CardsCarouselUiListener? = null

    /**
     * The carousel starts open. It changes only through setCollapsed, which
     * moveItemOnTopAndCollapse also calls.
     */
    var isCollapsed = false
        private set

    val data: List<TextCardData>
        get() = cards

    init {
        orientation = VERTICAL
        addView(cardsLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(collapseButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
        // The button only collapses the stack; nothing in this view reopens it.
        collapseButton.setOnClickListener { setCollapsed(true, true) }
        showCollapsed()
    }

    fun setData(data: List<TextCardData>) {
        cards = data
        cardsLayout.removeAllViews()
        data.forEach { cardsLayout.addView(cardView(it)) }
        // The new card views get the current collapsed state, so a collapsed carousel stays
        // collapsed after new data.
        showCollapsed()
    }

    fun setCollapseButtonText(text: String) {
        collapseButton.text = text
    }

    fun setCollapsed(collapsed: Boolean, animated: Boolean) {
        // Without a transition, the cards show or hide at once.
        cardsLayout.layoutTransition = if (animated) LayoutTransition() else null
        isCollapsed = collapsed
        showCollapsed()
    }

    /**
     * Puts the item's card on top of the stack and collapses it; an unknown item changes nothing.
     */
    fun moveItemOnTopAndCollapse(itemId: Any) {
        val card = cards.firstOrNull { it.itemId == itemId } ?: return
        // The card moves to the front and the others keep their order. The minus operation removes
        // only the first card equal to it.
        setData(listOf(card) + (cards - card))
        // setData has already applied the old state; this call then collapses the stack with
        // animation.
        setCollapsed(true, true)
    }

    /**
     * Shows the stack as it is (collapsed or open) in the place it was just given.
     */
    fun prepareButtonBar() {
        showCollapsed()
    }

    private fun showCollapsed() {
        for (i in 0 until cardsLayout.childCount) {
            // When collapsed, only the first card stays visible.
            cardsLayout.getChildAt(i).visibility = if (!isCollapsed || i == 0) View.VISIBLE else View.GONE
        }
        // The button is hidden while collapsed, and also when there are no cards.
        collapseButton.visibility = if (isCollapsed || cards.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun cardView(card: TextCardData) = TextView(context).apply {
        // additionalInfo goes on its own line; when it is null, the card shows the text alone.
        text = listOfNotNull(card.text, card.additionalInfo).joinToString("\n")
        contentDescription = card.contentDescription
        if (card.backgroundImage != null) {
            background = BitmapDrawable(resources, card.backgroundImage)
        } else {
            setBackgroundColor(card.backgroundColor)
        }
        // corner is a drawable resource id placed at the end side; 0 means no icon.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, card.corner ?: 0, 0)
        val padding = pxFromDp(16, context)
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = pxFromDp(8, context)
        }
        setOnClickListener {
            // isCollapsed is read at tap time, so the same card reports either a carousel tap or a
            // card tap depending on the state.
            if (isCollapsed) {
                uiListener?.onCarouselTapped(this@CardsCarouselView)
            } else {
                uiListener?.onCardTapped(this@CardsCarouselView, card.itemId)
            }
        }
    }
}
