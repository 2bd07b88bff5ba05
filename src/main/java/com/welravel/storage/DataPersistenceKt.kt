@file:JvmName("DataPersistenceKt")

package com.welravel.storage

import com.welravel.storage.encoding.Decoder
import com.welravel.storage.encoding.Encoder
import com.welravel.storage.parser.JacksonCoder

/**
 * ["a", "b"] becomes "a.b", so ["a.b"] and ["a", "b"] address the same entry.
 */
fun Collection<String>.convertCollectionPathToString(): String = this.joinToString(".")

fun <T> DataPersistence.read(
    type: Class<T>, path: Collection<String>, using: Decoder = JacksonCoder()
): T {
    // A String is stored as its raw UTF-8 bytes (see write), so it is read back as text, not decoded.
    return if (type == String::class.java) type.cast(readAsString(path)) else using.decode(read(path), type)
}

fun DataPersistence.readAsString(path: Collection<String>): String {
    return read(path).toUTF8String()
}

fun <T> DataPersistence.write(
    data: T, path: Collection<String>, using: Encoder = JacksonCoder()
) {
    // A String written here reads back with readAsString or the read with String as its type.
    write(
        // Strings are stored as their UTF-8 bytes instead of going through the encoder
        if (data is String) {
            data.toUTF8ByteArray()
        } else {
            using.encode(data)
        }, path
    )
}

fun DataPersistence.writeAsString(data: String, path: Collection<String>) {
    write(data.toUTF8ByteArray(), path)
}

/**
 * A single-segment path; dots inside it still collide with multi-segment paths.
 */
fun <T> DataPersistence.read(type: Class<T>, path: String, using: Decoder = JacksonCoder()): T {
    return read(type, listOf(path), using)
}

fun DataPersistence.readAsString(path: String): String {
    return readAsString(listOf(path))
}

fun DataPersistence.writeAsString(data: String, path: String) {
    writeAsString(data, listOf(path))
}

fun <T> DataPersistence.write(data: T, path: String, using: Encoder = JacksonCoder()) {
    write(data, listOf(path), using)
}
