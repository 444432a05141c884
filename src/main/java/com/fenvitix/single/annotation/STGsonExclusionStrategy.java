/*
 * Gson exclusion strategy that skips every field carrying the STGsonExclude annotation and never
 * skips a whole class.
 */
package com.fenvitix.single.annotation;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class STGsonExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        final STGsonExclude annotation = f.getAnnotation(STGsonExclude.class);
        return annotation != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
