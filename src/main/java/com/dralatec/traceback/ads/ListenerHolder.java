/*
 * Generic accessor for a held value of type T.
 */
package com.dralatec.traceback.ads;

public interface ListenerHolder<T> {
    public T getListener();
}
