package com.dralatec.traceback.ads;

/**
 * A holder for a value which provides a method to get it
 *
 * @param <T> the type of the held value
 */
public class ValueHolder<T> implements ListenerHolder<T> {
    private T value;

    /**
     * Constructor for the holder
     *
     * @param value Value to be held
     */
    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public final T getListener() {
        return value;
    }
}
