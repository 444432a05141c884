package com.fenvitix.single.common;

/**
 * A test on one item, used to filter lists (see STUtils.filter).
 */
public interface STPredicate<T> {
    boolean isTrue(T item);
}
