package com.welravel.skynamespace.compute.keyword

/**
 * Enumerate all the operations available as part of the comparison / evaluate part of the compute library.
 */
public enum class Operation {
    /**
     * Listed alongside the comparison operations used in the evaluate part.
     */
    MATCHING,
    EQUAL,
    GREATER,
    LESS
}
