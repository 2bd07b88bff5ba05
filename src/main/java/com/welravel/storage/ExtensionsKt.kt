/*
 * UTF-8 conversions between String and ByteArray.
 */
@file:JvmName("ExtensionsKt")

package com.welravel.storage

fun String.toUTF8ByteArray(): ByteArray = this.toByteArray(Charsets.UTF_8)

fun ByteArray.toUTF8String(): String = String(this, Charsets.UTF_8)
