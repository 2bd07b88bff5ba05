/*
 * Holds a salt, an IV and ciphertext. equals and hashCode compare array contents, because the
 * data-class defaults would compare ByteArray references.
 */
package com.welravel.storage.secure.model

data class SecureData(
    val salt: ByteArray,
    val iv: ByteArray,
    val encryptedData: ByteArray
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SecureData

        if (!salt.contentEquals(other.salt)) return false
        if (!iv.contentEquals(other.iv)) return false
        if (!encryptedData.contentEquals(other.encryptedData)) return false

        return true
    }

    override fun hashCode(): Int {

        var result = salt.contentHashCode()
        // Uses the standard 31-multiplier combination, so identical contents in all three arrays
        // give equal hashes, consistent with equals.
        result = 31 * result + iv.contentHashCode()
        result = 31 * result + encryptedData.contentHashCode()

        return result
    }
}
