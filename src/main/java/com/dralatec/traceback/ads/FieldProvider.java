package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Provides the fields to search in for a given object.
 */

public interface FieldProvider {
    /**
     * Returns the fields to search the field in, taken from the given instance.
     *
     * @param instance instance to take fields from
     * @return fields to search in
     */
    public Field[] fieldsOf(Object instance);
}
