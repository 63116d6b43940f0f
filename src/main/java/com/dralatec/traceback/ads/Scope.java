package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables of a block, a function call or the connector's global scope. A name is looked up
 * here, then in the parents.
 */
public final class Scope {

    private Map<String, Object> values;
    private Scope parent;

    public Scope(Scope parent) {
        this(null, parent);
    }

    public Scope(Map<String, Object> values, Scope parent) {
        this.values = values == null ? new HashMap<String, Object>() : new HashMap<String, Object>(values);
        this.parent = parent;
    }

    public final Scope getRoot() {
        return parent == null ? this : parent.getRoot();
    }

    /**
     * @throws IllegalArgumentException when no scope up to the root binds the name
     */
    public final Object getValue(String name) {
        Scope scope = find(name);
        if (scope == null) {
            throw new IllegalArgumentException(name);
        }
        return scope.values.get(name);
    }

    /**
     * Sets the name where it is bound, or here when no scope binds it yet.
     */
    public final void setValue(String name, Object value) {
        Scope scope = find(name);
        (scope == null ? this : scope).values.put(name, value);
    }

    private Scope find(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope;
            }
        }
        return null;
    }
}
