package com.welravel.business.flattener.model

/** The empty string, as the flatteners' defaults read it (`String.empty`). */
val String.Companion.empty: String
    get() = ""
