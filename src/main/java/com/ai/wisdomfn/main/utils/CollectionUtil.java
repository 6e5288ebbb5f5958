package com.ai.wisdomfn.main.utils;

import java.util.Collection;

/**
 * Null-tolerant collection checks: a null collection counts as empty with size 0.
 */
public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
