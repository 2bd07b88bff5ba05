/*
 * Turns Firestore snapshot results into StoreResult values for a Path. Document results are parsed
 * by the path's shape into an Object, Value or Collection, and query results map each document ID
 * to its data. Exceptions become StoreResult.Error: PathDoesNotExist for not-found messages and
 * Other otherwise.
 */
@file:JvmName("SnapshotResultKt")

package com.welravel.skynamespace.db

import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.extensions.getPath
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

fun emptyRawObject(): Map<String, Any> = emptyMap()

fun SnapshotResult<SkyFirestore.DocumentSnapshot, Throwable>.handle(path: Path): StoreResult {
    return try {
        // A stored error is rethrown here and reaches the catch below.
        val snapshot: SkyFirestore.DocumentSnapshot = this.get.snapshot()
        val metadata: TaggedKeyMetadata = TaggedKeyMetadata(path.unaryMinus(), snapshot.metadata)
        if (snapshot.exists) {
            // Leaf-value and date paths read one field: a non-null value returns a Value, and a
            // null one throws the not-found text that the catch maps to PathDoesNotExist.
            val parsedData: Map<String, Any>? = when {
                !path.isToLeafValue && !isOfDateType(path) -> when {
                    path.isToDocument -> snapshot.data()
                    // A top-level field holding a String returns a Value and leaves handle at
                    // once; any other value must be a map, or it ends as Error(Other).
                    snapshot.data()?.containsKey(path.field) == true -> {
                        val value = snapshot.data()?.get(path.field)
                        if (value is String) return StoreResult.Value(value, metadata)
                        value as? Map<String, Any> ?: error("Data at field ${path.field} is not a Map<String, Any>. It is $value")
                    }
                    // A nested map becomes parsedData, any other nested value returns as a Value,
                    // and a missing branch leaves null.
                    path.isToBranchValue -> snapshot.data()?.getPath(path)?.let {
                        when (it) {
                            is Map<*, *> -> it as Map<String, Any>
                            else -> return StoreResult.Value(it, metadata)
                        }
                    }
                    else -> null
                }
                else -> snapshot.get(path.field)
                        ?.let { return StoreResult.Value(it, metadata) }
                        ?: error("Data not found at [${path}]")
            }
            when {
                // A null map fails inside the check as Error(Other), not PathDoesNotExist.
                path.isToCollection -> mapAtLeastOneValueCheck(parsedData, path, metadata)
                parsedData != null -> StoreResult.Object(parsedData, metadata)
                else -> error("Data not found at $path")
            }
        } else StoreResult.Error(ResultError.PathDoesNotExist(path), metadata)
    } catch (ex: Exception) {
        when {
            // Keyed on the message text, so the not-found messages above must keep this exact
            // prefix.
            ex.message?.startsWith("Data not found at") == true -> StoreResult.Error(ResultError.PathDoesNotExist(path), TaggedKeyMetadata(path.unaryMinus(), ex))
            else -> StoreResult.Error(ResultError.Other(ex), TaggedKeyMetadata(path.unaryMinus(), ex))
        }
    }
}

@JvmName("handleQuery")
fun SnapshotResult<SkyFirestore.QuerySnapshot, Throwable>.handle(path: Path, handle: (StoreResult) -> Unit) {
    handle.invoke(this.handle(path))
}

/**
 * Renamed on the JVM because its erased signature matches the document handle above.
 */
@JvmName("handleQueryRx")
fun SnapshotResult<SkyFirestore.QuerySnapshot, Throwable>.handle(path: Path): StoreResult {
    return try {
        val snapshot: SkyFirestore.QuerySnapshot = this.get.snapshot()
        val metadata: TaggedKeyMetadata = TaggedKeyMetadata(path.unaryMinus(), snapshot.metaData)
        // A document with null data throws at !! and turns the whole query into Error(Other).
        val parsedData: Map<String, Map<String, Any>> = snapshot.documents
                .map {
                    it.documentID to it.data()!!
                }
                .toMap()
        return StoreResult.Collection(parsedData, metadata)
    } catch (ex: Exception) {
        StoreResult.Error(ResultError.Other(ex), TaggedKeyMetadata(path.unaryMinus(), ex))
    }
}

/**
 * A lookup failure with NoSuchElementException or NullPointerException counts as not a date, which
 * sends the path to map parsing.
 */
private fun isOfDateType(path: Path): Boolean = try {
    path.tag.firstInLineageOfType(sky.db.type.date) != null
} catch (ex: NoSuchElementException) {
    false
} catch (ex: NullPointerException) {
    false
}

// Only the first entry is inspected to decide whether the data is a collection of maps.
private fun mapAtLeastOneValueCheck(value: Map<String, Any>?, path: Path, metadata: TaggedKeyMetadata): StoreResult.Collection {
    // An empty map throws NoSuchElementException from first(); that case and the null case both
    // end as Error(Other) in handle's catch.
    val firstData = value?.values?.first()
    if (firstData !is Map<*, *>) error("Data at collection $path is not a Map<String, Map<String, Any>>")
    return value
            ?.let { StoreResult.Collection(it as Map<String, Map<String, Any>>, metadata) }
            ?: error("Data at collection $path is not a Map<String, Map<String, Any>>")
}
