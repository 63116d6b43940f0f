package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stack of field lists, one list per scope level. A stack level holds the fields that are
 * brought into scope at that place. Not thread safe.
 */
public final class FieldScopeStack {

    /**
     * Field lists, one per scope level.
     */
    private List<List<Field>> levels = new ArrayList<List<Field>>();

    /**
     * Index of the current scope level.
     */
    private int depth = -1;

    /**
     * Creates the stack with its base level.
     */
    public FieldScopeStack() {
        // add base level
        depth++;
        levels.add(depth, new ArrayList<Field>());
    }

    /**
     * Puts new field into the current scope level.
     *
     * @param field field to push
     */
    final void addField(Field field) {
        levels.get(depth).add(field);
    }

    /**
     * Removes field from the current scope level.
     *
     * @param field field to remove
     */
    final void removeField(Field field) {
        levels.get(depth).remove(field);
    }

    /**
     * Push a new level to the stack; increases stack depth by one.
     */
    final void pushScope() {
        depth++;
        levels.add(depth, new ArrayList<Field>());
    }

    /**
     * Pop the current level from the stack; decreases stack depth by one.
     */
    final void popScope() {
        levels.remove(depth);
        depth--;
    }

    /**
     * Returns all stack levels from base to current.
     *
     * @return levels of fields
     */
    final List<List<Field>> getLevels() {
        return levels;
    }
}
