package com.welravel.skynamespace.extensions

fun IntArray.prefix(index: Int): IntArray {
    return sliceArray(0 until index)
}

fun <T: Any> Array<out T>.prefix(index: Int): Array<out T> {
    return sliceArray(0 until index)
}

/**
 * Keeps everything up to the last matching element, not the first. In [1,5,2,7] with "> 4", the
 * last match is at index 3, so the whole array is kept. When nothing matches, the result is
 * empty.
 */
fun IntArray.prefix(predicate: (Int) -> Boolean): IntArray {
    var lastIndex = -1
    forEachIndexed { index, number ->
        val add = predicate(number)
        if (add) {
            lastIndex = index
        }
    }

    return sliceArray(IntRange(0, lastIndex))
}

fun <T: Any> Array<out T>.prefix(predicate: (T) -> Boolean): Array<out T> {
    var lastIndex = -1
    forEachIndexed { index, number ->
        val add = predicate(number)
        if (add) {
            lastIndex = index
        }
    }

    return sliceArray(IntRange(0, lastIndex))
}

fun <T> List<T>.prefix(index: Int): List<T> = take(index)
