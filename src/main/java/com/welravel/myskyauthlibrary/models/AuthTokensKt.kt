/*
 * Default trackingId used when AuthTokens is built without one.
 */
@file:JvmName("AuthTokensKt")

package com.welravel.myskyauthlibrary.models

const val TRACKING_ID_NOT_SET_BY_SERVER = "not_set_by_server"
