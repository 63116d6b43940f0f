package com.dralatec.traceback.ads;

/**
 * Callback contract that receives a single string and returns nothing.
 */
public interface StringConsumer {
    void accept(String s);
}
