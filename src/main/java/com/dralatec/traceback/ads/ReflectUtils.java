package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Class and field helpers for the reflection that the bridges and FieldFinder do.
 */
public final class ReflectUtils {

    /** The class of that name, or null (logged when reportErrors is set) when there is none. */
    public static Class loadClass(String className, boolean reportErrors) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            if (reportErrors) {
                LogHelper.logError(ReflectUtils.class.getSimpleName(), className, e);
            }
            return null;
        }
    }

    /** Whether the class is in one of the packages (or under a prefix) listed; a null list takes every class. */
    public static boolean isInPackage(Class type, List<String> packages) {
        if (packages == null) {
            return true;
        }
        for (String prefix : packages) {
            if (type.getName().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static Field[] concatFields(Field[] first, Field[] second) {
        Field[] fields = new Field[first.length + second.length];
        System.arraycopy(first, 0, fields, 0, first.length);
        System.arraycopy(second, 0, fields, first.length, second.length);
        return fields;
    }
}
