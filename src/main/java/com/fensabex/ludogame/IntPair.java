/*
 * Holds two boxed Integer values, which may be null, set once by the constructor and read through
 * getters.
 */
package com.fensabex.ludogame;

public class IntPair {
    Integer first, second;

    public IntPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    public Integer getFirst() {
        return first;

    }

    public Integer getSecond() {
        return second;
    }
}
