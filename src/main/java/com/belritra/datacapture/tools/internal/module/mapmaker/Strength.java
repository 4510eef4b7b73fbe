package com.belritra.datacapture.tools.internal.module.mapmaker;

/**
 * Strongly held objects are compared with equals, weakly held ones by identity: a collected key
 * cannot be compared by value any more.
 */
public enum Strength implements StrengthSetting {
    STRONG {
        @Override
        public Equivalence defaultEquivalence() {
            return Equivalence.EQUALS;
        }
    },
    WEAK {
        @Override
        public Equivalence defaultEquivalence() {
            return Equivalence.IDENTITY;
        }
    };

    /**
     * A weak map therefore matches a value only when it is the very same object.
     */
    public abstract Equivalence defaultEquivalence();
}
