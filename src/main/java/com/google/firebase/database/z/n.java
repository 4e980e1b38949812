package com.google.firebase.database.z;

import java.util.Comparator;

public class n<T extends Comparable<T>> implements Comparator<T> {
    private static n c = new n();

    private n() {
    }

    /**
     * Ignores the class argument and always returns the one shared instance, cast unchecked to
     * n<T>.
     */
    public static <T extends Comparable<T>> n<T> a(Class<T> clazz) {
        return c;
    }

    public int compare(T a, T b) {
        return a.compareTo(b);
    }
}
