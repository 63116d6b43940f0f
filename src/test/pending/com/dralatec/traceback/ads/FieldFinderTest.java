package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldFinderTest {

    static class Base {
        String inherited;
    }

    static class Sample extends Base {
        static String constant;
        String first;
        CharSequence text;
        String second;
    }

    private final FieldFinder finder = new StateHolder().getCounters();

    @Test
    public void findsTheNthFieldOfATypeWithTheModifiersAsked() {
        // exact type, not static, skip one match
        assertEquals("second", finder.findFieldOfType(Sample.class, String.class, 0, true, 0, Modifier.STATIC, false, 1).getName());
        // any field a CharSequence can be assigned from
        assertEquals("text", finder.findFieldOfType(Sample.class, CharSequence.class, 0, false, 0, Modifier.STATIC, false, 1).getName());
        // static fields only
        assertEquals("constant", finder.findFieldOfType(Sample.class, String.class, 0, true, Modifier.STATIC, 0, false, 0).getName());
        assertNull(finder.findFieldOfType(Sample.class, String.class, 0, true, 0, Modifier.STATIC, false, 2));
    }

    @Test
    public void searchesTheSuperclassesWhenAsked() {
        assertEquals("inherited", finder.findFieldOfType(Sample.class, String.class, -1, true, 0, Modifier.STATIC, true, 2).getName());
    }
}
