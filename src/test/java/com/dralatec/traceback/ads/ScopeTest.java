/*
 * Checks how assignment picks a scope: a name already bound in an enclosing scope is updated
 * there, and an unbound name lands in the innermost scope. Reading a name that no scope in the
 * chain binds throws IllegalArgumentException, and getRoot walks up to the outermost scope.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

public class ScopeTest {

    @Test
    public void aNameIsSetWhereItIsBoundElseInTheInnerScope() {
        Scope root = new Scope(Collections.<String, Object>singletonMap("g", 1), null);
        Scope function = new Scope(Collections.<String, Object>singletonMap("arg", 2), root);
        Scope block = new Scope(function);
        block.setValue("g", 3);
        block.setValue("arg", 4);
        block.setValue("local", 5);
        assertEquals(3, root.getValue("g"));
        assertEquals(4, function.getValue("arg"));
        assertEquals(5, block.getValue("local"));
        assertSame(root, block.getRoot());
        try {
            // local was bound only in block, and function lies outside block, so this lookup must
            // fail.
            function.getValue("local");
            fail("a block's variable outlived the block");
        } catch (IllegalArgumentException expected) {
        }
    }
}
