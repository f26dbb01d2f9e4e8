/*
 * Null-or-empty checks for strings and collections.
 */
package com.example.tomasyb.baselib.util;

import java.util.Collection;

public final class ObjectUtils {

    /**
     * @return whether obj is null, an empty string or an empty collection
     */
    public static boolean isEmpty(Object obj) {
        // Every other type, arrays and maps included, is never empty; a string holding one space
        // has length 1, so it is not empty.
        return obj == null
                || obj instanceof CharSequence && ((CharSequence) obj).length() == 0
                || obj instanceof Collection && ((Collection) obj).isEmpty();
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
