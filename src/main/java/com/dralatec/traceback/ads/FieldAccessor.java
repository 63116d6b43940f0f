/*
 * Lets a caller read and write one reflected field's value and get at the Field behind it.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldAccessor<T> {

    public T getValue();

    public void setValue(T value);

    Field getField();
}
