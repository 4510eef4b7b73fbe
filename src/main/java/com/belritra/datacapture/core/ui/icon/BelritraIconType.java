package com.belritra.datacapture.core.ui.icon;

/**
 * An enumeration type representing the icons available to use in a BelritraIcon.
 */
public enum BelritraIconType {
    /**
     * Values pass to and from native code through NativeBelritraIcon.
     */
    TO_PICK,
    /**
     * An icon depicting a check mark.
     */
    CHECKMARK,
    /**
     * An icon depicting a cross/multiplication sign.
     */
    X_MARK,
    /**
     * An icon depicting a question mark.
     */
    QUESTION_MARK,
    /**
     * An icon depicting an exclamation mark.
     */
    EXCLAMATION_MARK,
    WRONG_ITEM,
    LOW_STOCK,
    INSPECT_ITEM,
    EXPIRED_ITEM,
    FRAGILE_ITEM,
    /**
     * An icon depicting a filled-in star.
     */
    STAR_FILLED,
    /**
     * An icon depicting a half-filled star.
     */
    STAR_HALF_FILLED,
    /**
     * An icon depicting an empty star.
     */
    STAR_OUTLINED,
    /**
     * An icon depicting a right arrow.
     */
    ARROW_RIGHT,
    /**
     * An icon depicting a left arrow.
     */
    ARROW_LEFT,
    /**
     * An icon depicting an upwards arrow.
     */
    ARROW_UP,
    /**
     * An icon depicting a downwards arrow.
     */
    ARROW_DOWN,
    /**
     * An icon depicting a ">" shape pointing to the right hand side.
     */
    CHEVRON_RIGHT,
    /**
     * An icon depicting a ">" shape pointing to the bottom.
     */
    CHEVRON_DOWN,
    /**
     * An icon depicting a ">" shape pointing to the top.
     */
    CHEVRON_UP,
    /**
     * An icon depicting a ">" shape pointing to the left hand side.
     */
    CHEVRON_LEFT,
    PRINT,
    /**
     * An icon depicting a plus.
     */
    PLUS,
    DELETE,
    /**
     * An icon depicting a slash.
     */
    SLASH,
    /**
     * An icon depicting a minus.
     */
    MINUS
}
