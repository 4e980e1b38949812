/*
 * Checks that getComparator ignores its class argument and orders by natural order.
 */
package com.google.firebase.database.collection;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** One shared natural-order comparator. */
public class StandardComparatorTest {
    @Test
    public void givesOneNaturalOrderComparator() {
        assertSame(StandardComparator.getComparator(String.class), StandardComparator.getComparator(Integer.class));
        assertTrue(StandardComparator.getComparator(String.class).compare("a", "b") < 0);
        // 10 against 9 is positive because Integer compares numerically, whereas the strings "10"
        // and "9" would order the other way.
        assertTrue(StandardComparator.getComparator(Integer.class).compare(10, 9) > 0);
    }
}
