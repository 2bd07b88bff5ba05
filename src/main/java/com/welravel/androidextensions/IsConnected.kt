/*
 * Three connectivity states, so handlers must cover an unknown case besides yes and no.
 */
package com.welravel.androidextensions

enum class IsConnected {
    HAS_CONNECTIVITY, NO_CONNECTIVITY, UNKNOWN_CONNECTIVITY
}
