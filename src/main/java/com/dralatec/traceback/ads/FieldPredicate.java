/*
 * Lets a caller decide for one field accessor whether to accept it.
 */
package com.dralatec.traceback.ads;

public interface FieldPredicate {

    public boolean accepts(FieldAccessor fieldAccessor);

}
