/*
 * Result of a store read: a collection of maps keyed by ID, a single object map, a single value,
 * or an error, each carrying its Metadata. Get unwraps the expected case. It rethrows a stored
 * ResultError and fails with IllegalStateException when a different case is present.
 */
package com.welravel.skynamespace.db

sealed class StoreResult(val metadata: Metadata) {
    /**
     * Creates a new unwrapping view each time it is read.
     */
    val get get() = Get(this)
    class Collection(val value: Map<String, Map<String, Any>>, metadata: Metadata) : StoreResult(metadata) {
        // Equality ignores metadata for Collection, Object and Error, so the same data from Cache
        // and Store compares equal.
        override fun equals(other: Any?) = other is Collection && this.value == other.value
        override fun hashCode() = this.value.hashCode()
        override fun toString() = "Collection: [$metadata] - [${this.value}]"
    }

    class Object(val value: Map<String, Any>, metadata: Metadata) : StoreResult(metadata) {
        override fun equals(other: Any?) = other is Object && this.value == other.value
        override fun hashCode() = this.value.hashCode()
        override fun toString() = "Object: [$metadata] - [${this.value}]"
    }

    class Value(val value: Any, metadata: Metadata) : StoreResult(metadata) {
        /**
         * Unlike the other cases, Value also compares metadata; hashCode still uses only the
         * value, which stays consistent with equals.
         */
        override fun equals(other: Any?) = other is Value && this.value == other.value && this.metadata == other.metadata
        override fun hashCode() = this.value.hashCode()
        override fun toString() = "Value: [$metadata] - [${this.value}]"
    }

    class Error(val error: ResultError, metadata: Metadata) : StoreResult(metadata) {
        /**
         * ResultError inherits Exception's identity equality, so two errors match only when they
         * are the same exception instance.
         */
        override fun equals(other: Any?) = other is Error && this.error == other.error
        override fun hashCode() = this.error.hashCode()
        override fun toString() = "Error: [$metadata] - [$error]"
    }

    override fun toString(): String = when (this) {
        is Collection -> "$value"
        is Object -> "$value"
        is Value -> "$value"
        is Error -> "$error"
    }

    class Get(val result: StoreResult) {
        @Throws(ResultError::class)
        fun collection(): Map<String, Map<String, Any>> = when (result) {
            is StoreResult.Collection -> result.value
            is StoreResult.Error -> throw result.error
            else -> error("Expected StoreResult.Collection but found $result")
        }

        @Throws(ResultError::class)
        fun `object`(): Map<String, Any>? = when (result) {
            is StoreResult.Object -> result.value
            is StoreResult.Error -> throw result.error
            else -> error("Expected StoreResult.Object but found $result")
        }

        fun value(): Any = when (result) {
            is StoreResult.Value -> result.value
            is StoreResult.Error -> throw result.error
            else -> error("Expected StoreResult.Value but found $result")
        }

        /**
         * Accepts every data case, so callers that don't care about shape only have to handle the
         * rethrown error.
         */
        @Throws(ResultError::class)
        fun any(): Any = when (result) {
            is StoreResult.Collection -> result.value
            is StoreResult.Object -> result.value
            is StoreResult.Value -> result.value
            is StoreResult.Error -> throw result.error
        }
    }
}
