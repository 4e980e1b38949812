/*
 * Orders any Comparable type by its natural order through one stateless instance shared by all
 * element types.
 */
package com.google.firebase.database.collection;

import java.util.Comparator;

public class StandardComparator<T extends Comparable<T>> implements Comparator<T> {
    private static StandardComparator INSTANCE = new StandardComparator();

    private StandardComparator() {
    }

    /**
     * Ignores the class argument and always returns the one shared instance, cast unchecked to
     * StandardComparator<T>.
     */
    public static <T extends Comparable<T>> StandardComparator<T> getComparator(Class<T> clazz) {
        return INSTANCE;
    }

    /**
     * The result has the sign of a.compareTo(b); a null a throws NullPointerException.
     */
    public int compare(T a, T b) {
        return a.compareTo(b);
    }
}
