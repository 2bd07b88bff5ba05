/*
 * Five possible states of an interpolation, from pending through missing.
 */
package com.welravel.skynamespace.db.binding.model

enum class InterpolationState {
    PENDING, DONE, COMPUTING, PARTIAL, MISSING
}
