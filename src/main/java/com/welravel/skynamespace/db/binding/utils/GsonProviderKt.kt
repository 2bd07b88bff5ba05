/*
 * Names the JSON member that NamespaceStringDeserializer reads wrapped string values from.
 */
@file:JvmName("GsonProviderKt")

package com.welravel.skynamespace.db.binding.utils

const val STRING_VALUE_MEMBER_NAME = "stringValue"
