/*
 * Outcome of a storage lookup: bytes, an error, or nothing.
 */
package com.welravel.storage

sealed class StorageResult(val value: ByteArray?, val error: Throwable?) {
    class Value(value: ByteArray) : StorageResult(value, null)
    class Error(error: Throwable) : StorageResult(null, error)
    object Empty : StorageResult(null, null)

    /**
     * Equality checks the class and the byte contents only, so any two Error results are equal
     * whatever their throwables.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StorageResult

        if (value != null) {
            if (other.value == null) return false
            if (!value.contentEquals(other.value)) return false
        } else if (other.value != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals by hashing the byte contents, or giving 0 when there are none.
        return value?.contentHashCode() ?: 0
    }
}
