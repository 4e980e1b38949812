package com.google.firebase.database.z;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 15: one shared natural-order comparator. */
public class nTest {
    @Test
    public void givesOneNaturalOrderComparator() {
        assertSame(n.a(String.class), (Object) n.a(Integer.class));
        assertTrue(n.a(String.class).compare("a", "b") < 0);
        assertTrue(n.a(Integer.class).compare(10, 9) > 0);
    }
}
