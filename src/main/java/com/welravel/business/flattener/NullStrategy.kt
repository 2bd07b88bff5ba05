/*
 * Chooses whether a null Moshi parse throws or yields a default-constructed instance.
 */
package com.welravel.business.flattener

enum class NullStrategy { THROW, EMPTY }
