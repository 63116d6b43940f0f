/*
 * Callback contract taking a list of arguments and returning one result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface FunctionCall2 {
    Object call(List<Object> args);
}
