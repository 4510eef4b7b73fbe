/*
 * Provides two ready equivalences, value equality and reference identity, each pairing its test
 * with a matching hash so that equivalent objects land in the same bucket.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

/**
 * Decides whether two keys or values are the same, and hashes consistently with that decision.
 */
public abstract class Equivalence {

    public static final Equivalence EQUALS = new Equivalence() {
        @Override
        public boolean equivalent(Object a, Object b) {
            // Identical references, two nulls included, are equivalent; null is never equivalent
            // to a non-null object.
            return a == b || (a != null && a.equals(b));
        }

        @Override
        public int hash(Object o) {
            // Callers must not pass null here, since o.hashCode() would throw.
            return o.hashCode();
        }
    };

    public static final Equivalence IDENTITY = new Equivalence() {
        @Override
        public boolean equivalent(Object a, Object b) {
            return a == b;
        }

        @Override
        public int hash(Object o) {
            // Keeps hashing consistent with ==, even for classes that override hashCode.
            return System.identityHashCode(o);
        }
    };

    public abstract boolean equivalent(Object a, Object b);

    public abstract int hash(Object o);
}
